package androidx.lifecycle;

import android.view.View;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.main.MainActivity;

import work.trigger.Logger2;

/**
 * A UI update posted to the main thread; kind picks which. 25: MainActivity's "alert running"
 * banner follows the alert flag (value) - shown while it is true, hidden otherwise.
 */
public final class f implements Runnable {
    public final Object value;
    public final int kind;
    public final Object target;

    public f(Object value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25:
                try {
                    View wrapper = ((MainActivity) target).findViewById(R.id.runningAlertWrapper);
                    wrapper.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                return;
            default:
                throw new IllegalStateException("kind " + kind + " is not written yet");
        }
    }
}
