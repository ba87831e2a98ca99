// Stands in for kotlin.text's String.take(n) and String.startsWith(prefix, ignoreCase) under an
// invented name (app.bluetooth.BluetoothScanConsumer).
package ug;

import kotlin.text.StringsKt;

public final class StringSplitter {
    private StringSplitter() {
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
