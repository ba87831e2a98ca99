package longpress;

import android.view.View;

import app.settings.SettingsViewMvc;

import com.norlenor.sherif.ui.longClickPopup.PopupClicLong;

import location.LocationState;
import work.trigger.Logger2;

/**
 * The long-press popup's controls: 0 no action, 1 microphone recording, 2 alarm (each handed to
 * every registered PopupClicLong as its selection); 3 closes the popup.
 */
public final class LongPressClickListener implements View.OnClickListener {
    public final SettingsViewMvc popup;
    public final int action;

    public LongPressClickListener(SettingsViewMvc popup, int action) {
        this.popup = popup;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        for (Object listener : popup.getListeners()) {
            PopupClicLong activity = (PopupClicLong) listener;
            try {
                if (action == 3) {
                    activity.finish();
                } else {
                    activity.setSelectedItem(LocationState.values()[action]);
                }
            } catch (Exception e) {
                Logger2.logError(e);
            }
        }
    }
}
