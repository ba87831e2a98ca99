// Stands in for fragment's FragmentManager under its obfuscated name, with its saved-state call: Y
// saves every fragment's state into a Bundle.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class r0_2 extends FragmentManager {
    public Bundle Y() {
        Bundle bundle = new Bundle();
        Parcelable state = saveAllState();
        if (state != null) {
            bundle.putParcelable("android:support:fragments", state);
        }
        return bundle;
    }
}
