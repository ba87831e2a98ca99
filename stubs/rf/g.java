// Stands in for kotlin-reflect's SpecialNames under its obfuscated name: b is the default name of a
// companion object.
package rf;

public final class g {
    public static final e_2 b = () -> "Companion";

    private g() {
    }
}
