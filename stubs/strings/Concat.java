package strings;

/**
 * Stand-in for the Kotlin compiler's three-part string concatenation helper.
 */
public final class Concat {
    private Concat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
