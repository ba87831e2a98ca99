/*
 * Holds the static state of a single location-sharing session, and starts or stops that session.
 * startLocating ends any running session, records the alert id and launches LocationCoroutine on
 * the IO dispatcher. That coroutine sets startTime and timer, and possibly continuousGps. On each
 * tick, LocationUploadTask reads alertId and startTime and adds its uploads to disposables.
 * stopLocating undoes this, and the task also calls it once the 45-minute window is over.
 */
package app.location;

import android.content.Context;

import com.domiedigital.geozen.R;

import work.trigger.Logger2;

import app.auth.AccountManager;
import app.location2.LocationUpdateCallback;
import app.message.MessageType;
import app.message.ToastManager;
import app.sms.SmsService;
import app.verify.PlayServicesHelper;

import d5.FusedLocationProvider;

import kotlinx.coroutines.Dispatchers;

import io.reactivex.disposables.CompositeDisposable;

import ti.Configuration2;

import prefs.PreferenceStore;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;

import java.util.Timer;

import org.joda.time.DateTime;

public abstract class LocationTracker {
    /**
     * Sent with every location upload; it stays empty until startLocating sets it.
     */
    public static String alertId = "";
    public static boolean continuousGps = false;
    /**
     * Holds the upload subscriptions that are still in flight, so stopLocating can dispose them.
     */
    public static final CompositeDisposable disposables = new CompositeDisposable();
    public static DateTime startTime = null;
    public static Timer timer = null;
    /**
     * True from startLocating until stopLocating, so a new start ends the previous session first.
     */
    public static boolean running = false;

    public static void stopLocating(Context context) {
        try {
            try {
                // A failure while removing GPS updates, such as a null provider, is caught by the
                // inner try, so the timer and the uploads below are still stopped.
                if (continuousGps) {
                    PlayServicesHelper.logEvent("L'utilisateur a lanc\u00e9 l'upload de location en continu, c'est la fin de l'alerte, on arr\u00eate");
                    LocationUpdateCallback locationUpdateCallback = Configuration2.locationCallback;
                    if (locationUpdateCallback != null) {
                        FusedLocationProvider fusedLocationProvider = Configuration2.fusedLocationProvider;
                        fusedLocationProvider.removeLocationUpdates(locationUpdateCallback);
                    }
                    Configuration2.locationUpdatesActive = false;
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
            running = false;
            ToastManager toastManager = ToastManager.instance;
            String string = context.getString(R.string.feature_stop_to_locate_double_clic_feature);
            toastManager.show(string, context, MessageType.SUCCESS);
            // cancel stops future runs, and purge then removes cancelled tasks from the timer's
            // queue. The field keeps the cancelled Timer, which the next start cancels again and
            // replaces.
            Timer timer2 = timer;
            if (timer2 != null) {
                timer2.cancel();
            }
            Timer timer3 = timer;
            if (timer3 != null) {
                timer3.purge();
            }
            // clear disposes the subscriptions but leaves the static container usable, so the next
            // session can still add uploads to it.
            disposables.clear();
            // With startTime cleared, any task run that still fires calls stopLocating again
            // instead of uploading.
            startTime = null;
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public static void startLocating(String alertId, SmsService httpNexmoGateway, Context context, PreferenceStore rxSharedPreferences, AccountManager userRepository) {
        try {
            // A running session is stopped first, which also shows the stop toast, before the new
            // alert id is stored.
            if (running) {
                stopLocating(context);
            }
            LocationTracker.alertId = alertId;
            try {
                running = true;
                GlobalScope syncRepository = GlobalScope.INSTANCE;
                // launch returns at once, so running is already true while the coroutine sets up
                // the timer on the IO dispatcher.
                CoroutineLauncher.launch(syncRepository, Dispatchers.getIO(), null, new LocationCoroutine(context, rxSharedPreferences, httpNexmoGateway, userRepository, null, 0), 2);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        } catch (Exception e2) {
            Logger2.logException(e2);
        }
    }
}
