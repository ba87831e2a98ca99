/*
 * Maps a button press in the splash screen's dialogs to a call on its view model or activity,
 * chosen by kind. Kinds 0 and 2 call notifySuccess, kind 1 and the default rerun
 * checkLocationSettings2 with the activity, and kind 3 shows the GPS-canceled dialog.
 * SplashResultHandler builds these with kinds 3, 0 and 4.
 */
package app.home;

import android.content.DialogInterface;

import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import checks.Checks;

/** Button listener for the splash screen's dialogs; the kind picks the action. */
public final class SplashDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SplashscreenActivity owner;

    /**
     * The view model is looked up on the owner at click time, not here, so it only needs to be set
     * before the press.
     */
    public SplashDialogListener(SplashscreenActivity splashscreenActivity, int i) {
        this.kind = i;
        this.owner = splashscreenActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index are not read; the kind alone decides the action.
        int iIntValue = this.kind;
        SplashscreenActivity splashscreenActivity = this.owner;
        switch (iIntValue) {
            case 0:
                HomeViewModel splashscreenViewModel = splashscreenActivity.splashscreenViewModel;
                if (splashscreenViewModel != null) {
                    splashscreenViewModel.notifySuccess();
                    return;
                } else {
                    // With no view model yet, throws an uninitialized-property error naming
                    // splashscreenViewModel; throw null is not reached.
                    Checks.throwUninitializedProperty("splashscreenViewModel");
                    throw null;
                }
            case 1:
                HomeViewModel splashscreenViewModel2 = splashscreenActivity.splashscreenViewModel;
                if (splashscreenViewModel2 != null) {
                    splashscreenViewModel2.checkLocationSettings2(splashscreenActivity);
                    return;
                } else {
                    Checks.throwUninitializedProperty("splashscreenViewModel");
                    throw null;
                }
            case 2:
                HomeViewModel splashscreenViewModel3 = splashscreenActivity.splashscreenViewModel;
                if (splashscreenViewModel3 != null) {
                    splashscreenViewModel3.notifySuccess();
                    return;
                } else {
                    Checks.throwUninitializedProperty("splashscreenViewModel");
                    throw null;
                }
            case 3:
                // The one kind that needs no view model.
                splashscreenActivity.showGpsCanceledDialog();
                return;
            // Any kind above 3, such as the 4 used for the retry button, lands here.
            default:
                HomeViewModel splashscreenViewModel4 = splashscreenActivity.splashscreenViewModel;
                if (splashscreenViewModel4 != null) {
                    splashscreenViewModel4.checkLocationSettings2(splashscreenActivity);
                    return;
                } else {
                    Checks.throwUninitializedProperty("splashscreenViewModel");
                    throw null;
                }
        }
    }
}
