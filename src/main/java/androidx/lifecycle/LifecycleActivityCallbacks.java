/*
 * Activity lifecycle callback that, on each activity creation, checks the activity parameter and
 * passes it to ReportFragment.injectIfNeededIn.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleActivityCallbacks extends EmptyActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        checks.Checks.checkNotNullParameter(activity, "activity");
        ReportFragment.injectIfNeededIn(activity);
    }
}
