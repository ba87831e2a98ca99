// Stands in for an obfuscated datatransport holder: i is the metrics store it works on.
package eg;

public final class k_2 {
    public final Object i;

    public k_2(Object store) {
        this.i = store;
    }
}
