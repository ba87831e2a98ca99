// Stands in for an obfuscated two-field holder (kind h, target i); as datatransport's data encoder
// (b4.b_2.k) i is its JSON encoder configuration (i7.d_2).
package d5;

public final class m_2 {
    public final int h;
    public final Object i;

    public m_2(int kind, Object target) {
        this.h = kind;
        this.i = target;
    }
}
