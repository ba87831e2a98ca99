package androidx.lifecycle;

import android.view.View;
import android.widget.TextView;

import app.lorbevik.ui.PopupUiUpdater;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;
import com.norlenor.sherif.ui.main.MainActivity;

import work.trigger.Logger2;

/**
 * A UI update posted to the main thread; kind picks which. 3: the connect popup (value) adds a
 * log line (target) under its log text and scrolls to it. 25: MainActivity's "alert running"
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
            case 3:
                try {
                    LorbeVikActivity popup = (LorbeVikActivity) value;
                    TextView log = popup.viewMvc.rootView.findViewById(R.id.textViewAssocierButton);
                    log.setText(log.getText() + "\n" + target);
                    popup.viewMvc.rootView.post(new PopupUiUpdater(popup, 2));
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                return;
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
