// Stands in for kotlin.text's isBlank under an invented name (SuspendTaskContinuation variants 1 and 7).
package stringutils;

public final class StringSplitter {
    private StringSplitter() {
    }

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
