// Stands in for kotlin-stdlib's string helpers under a decompiler's name: padStart with '0',
// lastIndexOf a char, substringAfterLast a char.
package strings;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static String padStart(int length, String value) {
        return StringsKt.padStart(value, length, '0');
    }

    public static int lastIndexOf(String value, char c, int startIndex, int defaultsMask) {
        return value.lastIndexOf(c);
    }

    public static String substringAfterLast(String value, char delimiter) {
        return StringsKt.substringAfterLast(value, delimiter, value);
    }
}
