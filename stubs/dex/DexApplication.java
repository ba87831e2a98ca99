// Stands in for androidx.multidex.MultiDexApplication (not served): an Application whose
// attachBaseContext installs the secondary dex files.
package dex;

import android.app.Application;
import android.content.Context;

public class DexApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        DexInstaller.install(this);
    }
}
