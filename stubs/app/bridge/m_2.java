// Stands in for three obfuscated library holders the build folded into one name (b4.b_2): sentry's
// PropagationContext (no-args), datatransport's TransportContext.Builder (j0 the backend name, d the
// priority, c_2 the extras, f builds) and its HTTP request (b the URL, c_2 the batch, d the API key).
package app.bridge;

public final class m_2 {
    public Object a;
    public Object b;
    public Object c_2;
    public Object d;

    public void j0(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.a = backendName;
    }

    public d4.i_2 f() {
        if (this.a == null || this.d == null) {
            throw new IllegalStateException("Missing required properties:" + (this.a == null ? " backendName" : "") + (this.d == null ? " priority" : ""));
        }
        return new d4.i_2((String) this.a, (byte[]) this.c_2, (n4.a_2) this.d);
    }
}
