// Stands in for kotlin-reflect's StandardNames.FqNames under its obfuscated name: d is kotlin.Unit.
package ke;

public final class o_2 {
    public static final rf.d_2 d = new rf.d_2("kotlin.Unit");

    private o_2() {
    }
}
