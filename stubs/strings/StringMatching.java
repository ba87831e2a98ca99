// Stands in for kotlin-stdlib's startsWith and replace under a decompiler's name.
package strings;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String value, String prefix) {
        return value.startsWith(prefix);
    }

    public static String replace(String value, char oldChar, char newChar) {
        return value.replace(oldChar, newChar);
    }
}
