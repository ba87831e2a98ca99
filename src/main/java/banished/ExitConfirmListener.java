/*
 * A dialog button listener bound to one MainActivity: a click dismisses the dialog, then finishes
 * that activity.
 */
package banished;

import android.content.DialogInterface;

import com.norlenor.sherif.ui.main.MainActivity;

import work.trigger.Logger2;

/** "Oui" of MainActivity's exit confirmation: closes the dialog and the main screen. */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ExitConfirmListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // An exception from dismissing or finishing is logged through Logger2 and goes no further;
        // if dismiss throws, finish is skipped.
        try {
            dialog.dismiss();
            activity.finish();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
}
