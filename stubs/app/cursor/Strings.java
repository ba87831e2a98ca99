// Stands in for the string-concatenation helper R8 outlined: prefix, number, suffix.
package app.cursor;

public final class Strings {
    private Strings() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
