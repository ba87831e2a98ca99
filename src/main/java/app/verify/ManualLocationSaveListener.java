package app.verify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.Method;

/**
 * Play services availability as ResolutionHandler asks it, on the library's GoogleApiAvailability:
 * the status for a minimum version, the intent that resolves an error, and the error notification.
 */
public class ManualLocationSaveListener extends GoogleApiAvailability {
    public int getAvailabilityStatus(Context context, int minVersion) {
        return isGooglePlayServicesAvailable(context, minVersion);
    }

    public Intent getErrorResolutionIntent(int errorCode, Context context, String trackingSource) {
        return getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    /** The library posts the notification in zac(context, code, tag, intent), which it keeps to itself. */
    public void showErrorNotification(Context context, int errorCode, PendingIntent pendingIntent) {
        try {
            Method post = GoogleApiAvailability.class.getDeclaredMethod("zac", Context.class, int.class, String.class,
                    PendingIntent.class);
            post.setAccessible(true);
            post.invoke(this, context, errorCode, null, pendingIntent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
