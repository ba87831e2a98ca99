package ble.checks;

import ble.BleExecutor;
import ble.state.AdapterState;

/** Stand-in for the BLE library's Bluetooth-on check: reads the adapter state on its executor. */
public final class StateCheck {
    public final AdapterState adapterState;
    public final BleExecutor executor;

    public StateCheck(AdapterState adapterState, BleExecutor executor) {
        this.adapterState = adapterState;
        this.executor = executor;
    }
}
