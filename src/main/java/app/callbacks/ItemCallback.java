package app.callbacks;

import app.alarm.ui.AlarmSelectionListener;
import app.alarms.Alarm;
import app.base.BasePresenter;

/**
 * Told which list item was chosen. Kind 9 (AlarmSelectionView's list): the chosen alarm goes to
 * every AlarmSelectionListener registered on the view in target.
 */
public final class ItemCallback {
    public final int kind;
    public final Object target;

    public ItemCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onItemSelected(Object item) {
        for (Object listener : ((BasePresenter) target).getListeners()) {
            ((AlarmSelectionListener) listener).selectAlarm((Alarm) item);
        }
    }
}
