/*
 * Sends every Back press to MainActivity.confirmExit instead of the default handling.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.norlenor.sherif.ui.main.MainActivity;

/** MainActivity's Back handler: asks for confirmation before closing. */
public final class i0_2 extends OnBackPressedCallback {
    public final MainActivity activity;

    public i0_2(MainActivity activity) {
        // Passing true enables the callback at once, so Back is intercepted from registration.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.confirmExit();
    }
}
