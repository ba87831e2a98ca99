/*
 * Dialog button handler for LorbeVikActivity's popups. Kind 0 dismisses the dialog, logs whether
 * the connection finished, closes the activity and starts MainActivity. Any other kind dismisses
 * the dialog, closes the activity, then makes one more call with it.
 */
package app.lorbevik.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;
import com.norlenor.sherif.ui.main.MainActivity;

import net.ralmero.CommonUtils;

import work.trigger.Logger2;

public final class PopupDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LorbeVikActivity activity;

    public PopupDismissListener(LorbeVikActivity lorbeVikActivity, int i) {
        this.kind = i;
        this.activity = lorbeVikActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        LorbeVikActivity lorbeVikActivity = this.activity;
        switch (i2) {
            case 0:
                try {
                    dialogInterface.dismiss();
                    // Reads connectionFinished, which PopupBluetoothCallback.onConnected sets, so
                    // the log shows whether the user quit before or after connecting.
                    CommonUtils.logInfo("L'utilisateur souhaite fermer la popup de connexion du bouton (Processus terminé : " + lorbeVikActivity.connectionFinished + ")");
                    lorbeVikActivity.finish();
                    Intent intent = new Intent(lorbeVikActivity, (Class<?>) MainActivity.class);
                    // The activity is still usable as a context after finish, because finish only
                    // schedules the close, so the new intent can be started from it.
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    lorbeVikActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Logger2.logException(e);
                    return;
                }
            default:
                try {
                    dialogInterface.dismiss();
                    lorbeVikActivity.finish();
                    com.bumptech.glide.d_2.y(lorbeVikActivity);
                    return;
                } catch (Exception e2) {
                    Logger2.logException(e2);
                    return;
                }
        }
    }
}
