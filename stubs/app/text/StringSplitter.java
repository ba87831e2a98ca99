// Stands in for kotlin.text's CharSequence.isBlank() under an invented name (app.alarm.ui.AlarmSelectionAdapter).
package app.text;

import kotlin.text.StringsKt;

public final class StringSplitter {
    private StringSplitter() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
