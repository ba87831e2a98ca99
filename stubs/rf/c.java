// Stands in for kotlin-reflect's FqName under its obfuscated name: a is its unsafe form.
package rf;

public final class c {
    public final d_2 a;

    public c(d_2 a) {
        this.a = a;
    }
}
