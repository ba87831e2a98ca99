package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin's trimIndent.
 */
public final class Indents {
    private Indents() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
