// Stands in for an obfuscated four-field holder (b4.b_2): datatransport's ClientMetrics builder
// (i window, j log-source metrics, k global metrics, l app namespace), or the uploader's store (j)
// and scheduler (k).
package app.bridge;

public final class i_2 {
    public final int h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public i_2(int kind) {
        this.h = kind;
    }
}
