// Stands in for datatransport's TransportContext under its obfuscated name: backend name, extras
// and priority; a() starts a builder (app.bridge.m_2).
package d4;

public final class i_2 {
    public final String backendName;
    public final byte[] extras;
    public final n4.a_2 priority;

    public i_2(String backendName, byte[] extras, n4.a_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static app.bridge.m_2 a() {
        app.bridge.m_2 builder = new app.bridge.m_2();
        builder.d = n4.a_2.DEFAULT;
        return builder;
    }
}
