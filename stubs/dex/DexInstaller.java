// Stands in for androidx.multidex.MultiDex (not served). MultiDex.install does nothing on a VM
// that loads secondary dex files natively (API 21 and above), which is every runtime this app runs on.
package dex;

import android.content.Context;

public final class DexInstaller {
    private DexInstaller() {
    }

    public static void install(Context context) {
    }
}
