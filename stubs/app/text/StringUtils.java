// Stands in for kotlin.text's String.replace(old, new) under an invented name (app.renravia.RecordClickListener).
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
