package app.banished;

import android.content.DialogInterface;

import com.norlenor.sherif.ui.main.MainActivity;

/**
 * The "Quitter" button of the banished-user dialogs (kind 0: no connection, 1: access denied):
 * either way the app closes.
 */
public final class ManualLocationSaveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ManualLocationSaveListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
