package ble;

import java.util.concurrent.Executor;

/** Stand-in for the BLE library's executor for adapter-state work. */
public interface BleExecutor extends Executor {
}
