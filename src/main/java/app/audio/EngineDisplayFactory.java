package app.audio;

public final class EngineDisplayFactory implements gc.b_2 {
    @Override // gc.b_2
    public final Object get() {
        // Each call builds a new display; nothing is cached between calls.
        return new BluetoothServiceEngineDisplay();
    }
}
