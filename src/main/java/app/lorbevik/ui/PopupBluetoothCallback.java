/*
 * Implements BluetoothCallback for the button connection screen. Step events become debug log
 * lines, and success marks the activity as finished and offers the quit dialog. Failure shows an
 * error dialog through PopupUiUpdater kind 0, a permission denial posts a warning message, and log
 * text is forwarded to the main looper.
 */
package app.lorbevik.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.NoWhenBranchMatchedException;

import app.message.MessageType;
import app.util2.ReactiveSource;

import callbacks.BluetoothCallback;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;

import net.ralmero.CommonUtils;

import steps.ConnectionStep;

import work.trigger.Logger2;

/**
 * Bridges connection events to LorbeVikActivity. Anything that touches views is posted to the
 * main looper, so events may come from any thread.
 */
public final class PopupBluetoothCallback implements BluetoothCallback {
    public final LorbeVikActivity activity;

    public PopupBluetoothCallback(LorbeVikActivity lorbeVikActivity) {
        this.activity = lorbeVikActivity;
    }

    @Override
    public final void onConnectionStep(ConnectionStep step) {
        try {
            // Dispatches on the enum's ordinal, so the cases follow ConnectionStep's declaration
            // order. Adding or reordering constants shifts these labels, and an ordinal above 4
            // throws NoWhenBranchMatchedException, which the catch below logs.
            switch (step.ordinal()) {
                case 0:
                    CommonUtils.checkReceiver("SCANNING FOR PERIPHERAL (FOR MS1 AND MS2)");
                    return;
                case 1:
                    CommonUtils.checkReceiver("PERIPHERAL_FOUND_AFTER_SCANNING_TRYING_TO_CONNECT (FOR MS2)");
                    return;
                case 2:
                    CommonUtils.checkReceiver("PERIPHERAL_CONNECTED_READING_SERVICES (FOR MS2)");
                    return;
                case 3:
                    CommonUtils.checkReceiver("PERIPHERAL_CONNECTED_ACTIVATE_NOTIFICATION_FOR_BUTTON_CLIC (FOR MS2)");
                    return;
                case 4:
                    CommonUtils.checkReceiver("CONNECTION_PROCESS_FINISHED (FOR MS1 AND MS2)");
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public final void onConnected() {
        LorbeVikActivity lorbeVikActivity = this.activity;
        try {
            // Kind 1 appends the completion note to the on-screen log and scrolls it down, on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(new PopupUiUpdater(lorbeVikActivity, 1));
        } catch (Exception e) {
            Logger2.logException(e);
        }
        try {
            CommonUtils.logInfo("Processus de connexion terminé !");
            // Set before the dialog opens; PopupDismissListener logs this flag when the user
            // closes the popup.
            lorbeVikActivity.connectionFinished = true;
            lorbeVikActivity.showQuitDialog();
        } catch (Exception e2) {
            Logger2.logException(e2);
        }
    }

    @Override
    public final void onPermissionsDenied() {
        LorbeVikActivity lorbeVikActivity = this.activity;
        try {
            MessageType messageType = MessageType.WARNING;
            String string = lorbeVikActivity.getString(R.string.monsherif_Ces_permissions_sont_indispensables_pour_pouvoir_utiliser_le_bouton);
            ReactiveSource.postToMainThread(messageType, string, lorbeVikActivity);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public final void onConnectionFailed() {
        try {
            // Kind 0 opens the error dialog, whose button finishes this activity.
            new Handler(Looper.getMainLooper()).post(new PopupUiUpdater(this.activity, 0));
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public final void onLog(String log) {
        LorbeVikActivity lorbeVikActivity = this.activity;
        try {
            new Handler(Looper.getMainLooper()).post(new androidx.lifecycle.f(lorbeVikActivity, 3, log));
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
