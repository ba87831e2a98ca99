/*
 * Handles message 1 by checking the availability status and, for resolvable errors, posting a
 * notification that carries the resolution intent.
 */
package app.verify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import binder.BaseHandler;

import io.sentry.android.core.r0_2;

public final class ResolutionHandler extends BaseHandler {

    public final ManualLocationSaveListener availability;
    public final Context context;

    public ResolutionHandler(ManualLocationSaveListener listener, Context context) {
        // Uses the current thread's looper, or the main looper when the current thread has none,
        // so construction also works off a looper thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = listener;
        // Keeps the application context, which outlives any activity context the caller passes in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what;
        if ((what = message.what) != 1) {
            r0_2.k("GoogleApiAvailability", "Don't know how to handle this message: " + what);
        } else {
            int errorCode;
            ManualLocationSaveListener availableInstance;

            // Only resolvable error codes get a notification.
            if ((errorCode = (availableInstance = this.availability).getAvailabilityStatus(this.context,
                    ServicesVersion.versionCode)) == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9) {

                // A null resolution intent still posts the notification, with a null
                // PendingIntent. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and
                // later, and FLAG_UPDATE_CURRENT refreshes the extras of an existing one with
                // request code 0.
                Intent intent = availableInstance.getErrorResolutionIntent(errorCode, this.context, "n");
                PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(
                        this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                availableInstance.showErrorNotification(this.context, errorCode, pendingIntent);
            }
        }
    }
}
