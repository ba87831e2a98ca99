package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

/**
 * Receives an activity result for its target. Kind 1: the splash screen's location-settings
 * resolution; accepted (RESULT_OK) means the location is on and the start goes on, refused shows
 * the GPS-canceled dialog.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        SplashscreenActivity activity = (SplashscreenActivity) target;
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.splashscreenViewModel.notifySuccess();
        } else {
            activity.showGpsCanceledDialog();
        }
    }
}
