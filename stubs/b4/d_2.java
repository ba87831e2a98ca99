// Stands in for datatransport's CctTransportBackend under its obfuscated name, with what its request
// sender (b4.b_2.k) reads: a the JSON encoder, g_2 the read timeout in ms.
package b4;

public final class d_2 {
    public final d5.m_2 a;
    public final int g_2;

    public d_2(d5.m_2 encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g_2 = readTimeoutMillis;
    }
}
