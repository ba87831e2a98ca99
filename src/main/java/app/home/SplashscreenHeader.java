/*
 * Inflates the splash screen's root view and sets the host activity's window to draw its own
 * system bar backgrounds with transparent status and navigation bars. It also hides the action bar
 * when one is passed in. The activity is read again from the weak reference before each use and
 * must still be alive. Otherwise checkNotNull fails, the exception is only reported, and the
 * remaining window steps are left undone.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.domiedigital.geozen.R;
import androidx.appcompat.app.ActionBar;

import app.base.BasePresenter;
import app.bridge.TaggedPayload;
import checks.Checks;
import work.trigger.ErrorReporter;

import java.lang.ref.WeakReference;

public final class SplashscreenHeader extends BasePresenter {
    public final TaggedPayload imageLoader;

    /**
     * The window argument is only null-checked; the flag and colors are applied to the activity's
     * own window from getWindow().
     */
    public SplashscreenHeader(WeakReference activityReference, LayoutInflater inflater, TaggedPayload imageLoader, final ActionBar callback, Window window) {
        Checks.checkParameter(activityReference, "activityReference");
        Checks.checkParameter(inflater, "inflater");
        Checks.checkParameter(imageLoader, "imageLoader");
        Checks.checkParameter(window, "window");
        this.imageLoader = imageLoader;
        try {
            // Inflated with no parent and attachToRoot false, so the layout root is returned
            // unattached and stored as the presenter's rootView.
            this.rootView = inflater.inflate(R.layout.activity_splashscreen, null, false);
            Object obj = activityReference.get();
            Checks.checkNotNull(obj);
            Window window2 = ((Activity) obj).getWindow();
            // draw behind the status and navigation bars
            window2.addFlags(Integer.MIN_VALUE);
            Object obj2 = activityReference.get();
            Checks.checkNotNull(obj2);
            // Status and navigation bar colors only take effect once the window draws the system
            // bar backgrounds, which is why the flag is added first.
            window2.setStatusBarColor(((Context) obj2).getColor(android.R.color.transparent));
            Object obj3 = activityReference.get();
            Checks.checkNotNull(obj3);
            window2.setNavigationBarColor(((Context) obj3).getColor(android.R.color.transparent));
            // The action bar is optional; a null one is left alone.
            if (callback != null) {
                callback.hide();
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
