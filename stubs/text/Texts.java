package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin's isBlank and trim on strings.
 */
public final class Texts {
    private Texts() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
