// Stands in for androidx.multidex.MultiDex (not served). From API 21 on, ART loads every
// classes*.dex of the APK itself, so install has nothing left to do on the app's minSdk (23).
package dex;

import android.content.Context;

public final class DexInstaller {
    private DexInstaller() {}

    public static void install(Context context) {
    }
}
