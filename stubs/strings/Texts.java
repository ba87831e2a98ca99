package strings;

/** Stand-in for the Kotlin compiler's three-part string concatenation helper (as strings.Concat). */
public final class Texts {
    private Texts() {
    }

    public static String concat(String first, String second, String third) {
        return Concat.concat(first, second, third);
    }
}
