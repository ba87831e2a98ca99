// Stands in for an obfuscated debug logger (billing acknowledgement in b4.b_2): B logs a line.
package fi;

import android.util.Log;

public final class g {
    private g() {
    }

    public static void B(String message) {
        Log.d("Billing", message);
    }
}
