package app.injection;

import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

/** What an activity's injector does for the activities that are injected field by field. */
public interface Injector {
    void injectAlarmSelection(AlarmSelectionActivity alarmSelectionActivity);

    void injectLorbeVik(LorbeVikActivity lorbeVikActivity);

    void injectMain(MainActivity mainActivity);

    void injectSplashscreen(SplashscreenActivity splashscreenActivity);
}
