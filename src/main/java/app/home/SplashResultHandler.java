/*
 * Reacts to one-shot events observed by the splash activity. Kind 0 reads a user and sends the app
 * to the main screen when one is present, or to the welcome screen when not. Any other kind reads
 * a location UiState: HomeSignal tells the view model location is ready, and LocationError opens a
 * dialog whose buttons are SplashDialogListener and RetryOrSettingsClickListener instances. Each
 * event's content is taken through getContentIfNotHandled, and a null state does nothing.
 */
package app.home;

import model.User;

import alert.AlertDialogBuilder;

import android.content.Intent;

import kotlin.NoWhenBranchMatchedException;

import app.event.OneShotEvent;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;
import com.norlenor.sherif.ui.welcome.WelcomeActivity;

import alert.AlertDialogParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import checks.Checks;

/** Handles the splash screen's user and location events; kind 0 routes on the user, any other kind on the location state. */
public final class SplashResultHandler implements Function1 {
    /**
     * 0 selects user routing; every other value selects location handling.
     */
    public final int kind;
    public final SplashscreenActivity owner;

    public SplashResultHandler(SplashscreenActivity splashscreenActivity, int i) {
        this.kind = i;
        this.owner = splashscreenActivity;
    }

    @Override // functions.Observable
    public final Object invoke(Object fetchUsers) {
        int iIntValue = this.kind;
        Unit unit = Unit.INSTANCE;
        // Listener kinds used below: 3 shows the GPS-canceled dialog, 0 continues without
        // location, 4 reruns the settings check. An unknown state throws
        // NoWhenBranchMatchedException.
        int i2 = 3;
        int i3 = 0;
        int i4 = 4;
        SplashscreenActivity splashscreenActivity = this.owner;
        switch (iIntValue) {
            case 0:
                final OneShotEvent oneShotEvent = (OneShotEvent) fetchUsers;
                // A null result, whatever its cause, routes to the welcome screen below.
                final User user = (User) oneShotEvent.getContentIfNotHandled();
                if (user != null) {
                    // With a user, the splash activity finishes before MainActivity starts; the
                    // welcome path starts first and finishes after.
                    splashscreenActivity.finish();
                    Intent intent = new Intent(splashscreenActivity, (Class<?>) MainActivity.class);
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    splashscreenActivity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(splashscreenActivity, (Class<?>) WelcomeActivity.class);
                    intent2.addFlags(67108864);
                    intent2.addFlags(268435456);
                    splashscreenActivity.startActivity(intent2);
                    splashscreenActivity.finish();
                }
                return unit;
            default:
                final OneShotEvent oneShotEvent2 = (OneShotEvent) fetchUsers;
                // The cast throws ClassCastException if the event holds something other than a
                // UiState.
                final UiState uiState = (UiState) oneShotEvent2.getContentIfNotHandled();
                // A null state shows nothing and still returns Unit.
                if (uiState != null) {
                    if (uiState instanceof home.HomeSignal) {
                        // A HomeSignal needs the view model set; otherwise an
                        // uninitialized-property error is thrown.
                        HomeViewModel splashscreenViewModel = splashscreenActivity.splashscreenViewModel;
                        if (splashscreenViewModel != null) {
                            splashscreenViewModel.onLocationReady();
                        } else {
                            Checks.throwUninitializedProperty("splashscreenViewModel");
                            throw null;
                        }
                    } else {
                        if (!(uiState instanceof LocationError)) {
                            // Also reached by any UiState subclass other than these two, since
                            // UiState is an open abstract class.
                            throw new NoWhenBranchMatchedException();
                        }
                        LocationError locationError = (LocationError) uiState;
                        // A resolvable error gets the activate dialog; an unresolvable one gets
                        // the error dialog with retry and continue buttons.
                        if (locationError.resolvable != null) {
                            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(splashscreenActivity);
                            AlertDialogParams alertDialogParams = alertDialogBuilder.params;
                            alertDialogParams.title = alertDialogParams.context.getText(R.string.dialog_gps_title);
                            alertDialogParams.message = alertDialogParams.context.getText(R.string.dialog_gps_message);
                            // Only this dialog sets cancelable to false; the error dialog below
                            // leaves the builder's default.
                            alertDialogParams.cancelable = false;
                            // The activate listener receives the LocationError itself along with
                            // the activity.
                            RetryOrSettingsClickListener activateListener = new RetryOrSettingsClickListener(uiState, i3, splashscreenActivity);
                            alertDialogParams.positiveButtonText = alertDialogParams.context.getText(R.string.action_activate);
                            alertDialogParams.positiveButtonListener = activateListener;
                            SplashDialogListener cancelListener = new SplashDialogListener(splashscreenActivity, i2);
                            alertDialogParams.negativeButtonText = alertDialogParams.context.getText(R.string.action_cancel);
                            alertDialogParams.negativeButtonListener = cancelListener;
                            // Showing the dialog ends this branch; the chosen button later calls
                            // back through its listener.
                            alertDialogBuilder.show();
                        } else {
                            AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(splashscreenActivity);
                            AlertDialogParams alertDialogParams2 = alertDialogBuilder2.params;
                            alertDialogParams2.title = alertDialogParams2.context.getText(R.string.error_title);
                            // A throwable without a localized message is shown with an empty
                            // string: a null message becomes "" and is passed as the format
                            // argument of error_gps_unresolvable.
                            String localizedMessage = locationError.throwable.getLocalizedMessage();
                            if (localizedMessage == null) {
                                localizedMessage = "";
                            }
                            alertDialogParams2.message = splashscreenActivity.getString(R.string.error_gps_unresolvable, localizedMessage);
                            // Retry uses kind 4, which falls to the SplashDialogListener default
                            // and reruns checkLocationSettings2.
                            SplashDialogListener retryListener = new SplashDialogListener(splashscreenActivity, i4);
                            alertDialogParams2.positiveButtonText = alertDialogParams2.context.getText(R.string.action_retry);
                            alertDialogParams2.positiveButtonListener = retryListener;
                            SplashDialogListener continueListener = new SplashDialogListener(splashscreenActivity, i3);
                            alertDialogParams2.negativeButtonText = alertDialogParams2.context.getText(R.string.action_continue_without);
                            alertDialogParams2.negativeButtonListener = continueListener;
                            alertDialogBuilder2.show();
                        }
                    }
                }
                return unit;
        }
    }
}
