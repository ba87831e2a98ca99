/*
 * Provider whose get() builds a new BluetoothServiceEngineDisplay on each call, with no caching.
 */
package app.audio;

public final class EngineDisplayFactory implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new BluetoothServiceEngineDisplay();
    }
}
