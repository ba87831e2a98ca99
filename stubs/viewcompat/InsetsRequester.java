package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in for ViewCompat.requestApplyInsets. */
public final class InsetsRequester {
    private InsetsRequester() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
