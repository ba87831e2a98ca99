package base;

import androidx.appcompat.app.AppCompatActivity;

import app.di2.FragmentHolder;
import app.injection.ActivityInjector;
import app.injection.Injector;

import com.norlenor.sherif.ApplicationMonSherif;

/** Base of the app's activities: gives each one its injector over the application's component. */
public class BaseActivity extends AppCompatActivity {
    private ActivityInjector injector;

    /** Made on first use and kept for the life of the activity. */
    public final Injector injector() {
        if (injector == null) {
            ApplicationMonSherif application = (ApplicationMonSherif) getApplication();
            injector = new ActivityInjector(application.getAppComponent(), new FragmentHolder(this));
        }
        return injector;
    }

    /** The same injector, for Kotlin callers that read it as a property. */
    public final Injector getInjector() {
        return injector();
    }
}
