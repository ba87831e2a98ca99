/*
 * A single dialog button handler whose behavior is chosen by kind, with primary and secondary
 * holding different objects for each kind. For kind 0 they are a LocationError and the
 * SplashscreenActivity: the error's resolution intent is launched through the activity's
 * permissionLauncher, and on failure a MessageBar with a retry action is shown instead. For any
 * other kind they are an AlertDialog.Builder and a PermissionNeededDialog: the system details page
 * for this app is opened, then the dialog's dismissCallback runs. The casts happen before any try
 * block, so objects that do not match the kind make onClick throw.
 */
package app.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import app.dialogs.PermissionNeededDialog;
import kotlin.jvm.functions.Function0;
import checks.Checks;
import app.widget.MessageBar;
import work.trigger.ErrorReporter;

public final class RetryOrSettingsClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 selects the location-resolution path; every other value, including negative ones,
     * selects the settings path.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public RetryOrSettingsClickListener(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                LocationError locationError = (LocationError) this.primary;
                SplashscreenActivity splashscreenActivity = (SplashscreenActivity) this.secondary;
                try {
                    // A LocationError without a resolvable part fails here, and
                    // the catch below reports it and shows it as a message.
                    IntentSender intentSender = locationError.resolvable.getResolution().getIntentSender();
                    Checks.checkExpression(intentSender, "getIntentSender(...)");
                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender).build();
                    // The resolution is only launched here; its result goes to whatever callback
                    // was registered with permissionLauncher.
                    splashscreenActivity.permissionLauncher.launch(intentSenderRequest);
                    return;
                } catch (Exception exception) {
                    ErrorReporter.report(exception);
                    // Building the message bar has its own try, so a failure while showing the
                    // error is reported rather than thrown from the click.
                    try {
                        View findViewById = splashscreenActivity.findViewById(android.R.id.content);
                        String localizedMessage = exception.getLocalizedMessage();
                        // A null localized message is replaced with an empty string, so the format
                        // string still gets an argument for its reason.
                        String string = splashscreenActivity.getString(R.string.error_generic_with_reason, localizedMessage != null ? localizedMessage : "");
                        final MessageBar bar = MessageBar.make(findViewById, string, 0);
                        bar.setAction(bar.context.getText(R.string.action_retry), new ViewClickListener(0, splashscreenActivity));
                        bar.show();
                        return;
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                        return;
                    }
                }
            default:
                AlertDialog.Builder builder = (AlertDialog.Builder) this.primary;
                PermissionNeededDialog permissionNeededDialog = (PermissionNeededDialog) this.secondary;
                try {
                    Context context = builder.getContext();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context dialogContext = permissionNeededDialog.getContext();
                    // The package name comes from the dialog's context, while the settings
                    // activity is started from the builder's context.
                    intent.setData(Uri.fromParts("package", dialogContext != null ? dialogContext.getPackageName() : null, null));
                    context.startActivity(intent);
                    // The callback runs only when startActivity returned normally; if an exception
                    // occurs, the catch below reports it and the callback is skipped.
                    Function0 callback = permissionNeededDialog.dismissCallback;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    ErrorReporter.report(e2);
                    return;
                }
        }
    }
}
