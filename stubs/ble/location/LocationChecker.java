package ble.location;

/** Stand-in for the BLE library's location-services check. */
public interface LocationChecker {
}
