// Stands in for androidx.multidex.MultiDexApplication (not served): an Application whose
// attachBaseContext installs the secondary dex files. On API 21 and above the platform loads every
// dex file itself, so there is nothing to install.
package dex;

import android.app.Application;

public class DexApplication extends Application {
}
