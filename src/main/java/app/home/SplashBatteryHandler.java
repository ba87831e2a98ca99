/*
 * Runs one action of the splash battery-optimisation dialog when invoked. Kind 0 records that the
 * popup was seen, calls g on the dialogs manager and opens the system battery-optimisation
 * settings, while the other kinds call g and finish the splash activity.
 */
package app.home;

import android.content.Intent;
import android.widget.Toast;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import work.trigger.Logger2;

import prefs.PreferenceStore;

import checks.Checks;

/** Actions of the splash screen's battery optimisation dialog; the kind picks the action. */
public final class SplashBatteryHandler implements Function0 {
    public final int kind;
    public final SplashscreenActivity owner;

    public SplashBatteryHandler(SplashscreenActivity splashscreenActivity, int i) {
        this.kind = i;
        this.owner = splashscreenActivity;
    }

    @Override // functions.Callback
    public final Object invoke() {
        int iIntValue = this.kind;
        Unit unit = Unit.INSTANCE;
        SplashscreenActivity splashscreenActivity = this.owner;
        switch (iIntValue) {
            case 0:
                int i = SplashscreenActivity.DEFAULT_VALUE;
                PreferenceStore preferenceStore = splashscreenActivity.helper;
                // An unset preference store throws before anything else happens.
                if (preferenceStore == null) {
                    Checks.throwUninitializedProperty("rxSharedPreferences");
                    throw null;
                }
                // The seen flag is stored before the settings intent, so it holds even when
                // opening that screen fails.
                preferenceStore.getBoolean("SHARED_PREF_HAS_SEEN_POPUP_BATTERY_OPTIMISATION").set(Boolean.TRUE);
                splashscreenActivity.getDialogsManager().g();
                try {
                    splashscreenActivity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    // The toast appears only if startActivity returned; a throw there skips it and
                    // is logged.
                    Toast.makeText(splashscreenActivity, R.string.msg_request_doze_failed_all, 1).show();
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                return unit;
            // Kind 1 and the default branch do the same thing.
            case 1:
                splashscreenActivity.getDialogsManager().g();
                splashscreenActivity.finish();
                return unit;
            default:
                splashscreenActivity.getDialogsManager().g();
                splashscreenActivity.finish();
                return unit;
        }
    }
}
