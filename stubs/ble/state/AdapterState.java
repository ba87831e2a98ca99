package ble.state;

/** Stand-in for the BLE library's adapter-state reader. */
public interface AdapterState {
}
