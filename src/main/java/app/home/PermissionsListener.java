/*
 * Handles the result of a multi-permission request made from the splash screen. When every
 * requested permission is granted, the activity moves on to enabling Bluetooth; otherwise a
 * PermissionNeededDialog is shown through the activity's dialogs manager, tagged with the
 * activity's missingPermissionDialogId. Rationale callbacks show nothing to the user and simply
 * let the request continue. Exceptions are handed to ErrorReporter and never propagate out of the
 * Dexter callbacks.
 */
package app.home;

import android.text.TextUtils;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import app.dialogs.PermissionNeededDialog;
import debug.DebugLog;
import checks.Checks;
import work.trigger.ErrorReporter;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {
    public final SplashscreenActivity activity;

    public PermissionsListener(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        Checks.checkParameter(permissions, "permissions");
        Checks.checkParameter(token, "token");
        try {
            // Dexter waits for the token to be continued or cancelled; continuing here skips any
            // custom rationale and goes straight on with the request.
            token.continuePermissionRequest();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(final MultiplePermissionsReport report) {
        SplashscreenActivity splashscreenActivity = this.activity;
        // The id is read before the report is checked. It serves both as the value compared with
        // dialogsManager.k() and as the tag the new dialog is shown under, so a repeated denied
        // report returns early when the two match.
        String str = splashscreenActivity.missingPermissionDialogId;
        Checks.checkParameter(report, "report");
        try {
            // A partial grant takes the same path as a full denial: only the all-granted case
            // reaches enableBluetooth.
            if (report.areAllPermissionsGranted()) {
                splashscreenActivity.enableBluetooth();
                return;
            }
            DebugLog.log("show missing permissions dialog");
            io.sentry.internal.debugmeta.c dialogsManager = splashscreenActivity.getDialogsManager();
            Checks.checkParameter(str, "id");
            // A failure in this check is reported but is not fatal; execution falls through and
            // the dialog is still shown.
            try {
                String dialogId = dialogsManager.k();
                // nothing to do when this dialog is already the current one
                if (!TextUtils.isEmpty(dialogId) && dialogId.equals(str)) {
                    return;
                }
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
            io.sentry.internal.debugmeta.c dialogsManager2 = splashscreenActivity.getDialogsManager();
            // This handler becomes the dialog's dismissCallback, which
            // RetryOrSettingsClickListener runs after opening the app settings page.
            SplashBatteryHandler dismissCallback = new SplashBatteryHandler(splashscreenActivity, 2);
            PermissionNeededDialog permissionNeededDialog = new PermissionNeededDialog();
            permissionNeededDialog.dismissCallback = dismissCallback;
            dialogsManager2.v(permissionNeededDialog, str);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
