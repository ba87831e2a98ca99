package text;

/**
 * Stand-in for the Kotlin compiler's generated string-template helper: appends the last value and
 * the closing character, and returns the text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendClose(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
