package la;

import android.app.ProgressDialog;

import com.norlenor.sherif.ui.main.MainActivity;

import work.trigger.Logger2;

/** Posted to the main thread once MainActivity's profile update is done: closes its progress dialog. */
public final class MainActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            ProgressDialog progressDialog = activity.getProgressDialog();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
}
