/*
 * One Kotlin suspend lambda with two bodies chosen by kind: kind 0 starts the continuous location
 * upload for an alert, and kind 1 validates and saves the user's profile. The four Object fields
 * carry different types for each kind, and create casts them back when it builds the copy that
 * invoke runs. For kind 0, launched by LocationTracker.startLocating on the IO dispatcher, the
 * code may start high-accuracy GPS updates through Configuration2. It then records the start time
 * and schedules LocationUploadTask on a fresh Timer. For kind 1, the outcome is posted to the view
 * model's stateEvents as OneShotEvent values.
 */
package app.location;

import android.content.Context;
import android.os.Looper;
import android.os.WorkSource;

import com.domiedigital.geozen.R;
import com.google.android.gms.location.LocationRequest;

import work.trigger.Logger2;

import f5.LocationSettings;

import app.database.dao.ActionDispatcher;
import app.location2.LocationUpdateCallback;
import app.message.MessageType;
import app.message.ToastManager;
import app.auth.AccountManager;
import app.auth.AuthResult;
import app.sms.SmsService;
import app.event.OneShotEvent;
import app.profile.ProfileState;
import app.profile.ProfileViewModel;
import app.verify.PlayServicesHelper;

import io.sentry.b2;

import ti.Configuration2;

import d5.FusedLocationProvider;

import app.bridge.ApiDefinition;

import r4.LocationConfig;
import r4.LocationConfigs;
import r4.LocationExecutor;

import net.ralmero.CommonUtils;

import org.joda.time.DateTime;

import prefs.PreferenceStore;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Timer;

public final class LocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 starts the location upload, 1 saves the user profile
    public final int kind;
    /**
     * For kind 0 these four fields hold the Context, PreferenceStore, SmsService and
     * AccountManager. For kind 1 they hold the username, password and email strings and the
     * ProfileViewModel.
     */
    public final Object username;
    public final Object userPassword;
    public final Object userEmail;
    public final Object userRepository;

    public LocationCoroutine(Object username, Object userPassword, Object userEmail, Object userRepository, Continuation continuation, int kind) {
        // Arity 2 matches Function2, which takes a coroutine scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.username = username;
        this.userPassword = userPassword;
        this.userEmail = userEmail;
        this.userRepository = userRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance of the same kind with the same captured values; the incoming obj
        // is not used.
        switch (this.kind) {
            case 1:
                return new LocationCoroutine((String) this.username, (String) this.userPassword, (String) this.userEmail, (ProfileViewModel) this.userRepository, continuation, 1);
            default:
                return new LocationCoroutine((Context) this.username, (PreferenceStore) this.userPassword, (SmsService) this.userEmail, (AccountManager) this.userRepository, continuation, 0);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                // Both branches run the new copy's body directly, with Unit as the resumed value,
                // and return Unit.
                LocationCoroutine locationCoroutine = (LocationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                locationCoroutine.invokeSuspend(unit);
                return unit;
            default:
                LocationCoroutine locationCoroutine2 = (LocationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                locationCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProfileViewModel profileViewModel;
        Exception e;
        AuthResult authResultOfSavingUserProfile;
        ProfileState profileState;
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when the value resumed into this coroutine is a failed
                // Result.
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.username;
                PreferenceStore rxSharedPreferences = (PreferenceStore) this.userPassword;
                PlayServicesHelper.logEvent("L'utilisateur a lanc\u00e9 l'upload de location en continu");
                // Continuous GPS updates are only started in the on-demand GPS mode.
                b2 gpsSettings = b2.j_3;
                // The GPS branch runs only when b2.j_3 is set, its Q() returns true and its P()
                // returns false.
                if (gpsSettings != null && true == gpsSettings.Q()) {
                    b2 gpsSettings2 = b2.j_3;
                    if (gpsSettings2 != null && !gpsSettings2.P()) {
                        PlayServicesHelper.logEvent("L'utilisateur a le mode modeForGpsToGetLocationOnlyWhenNeededActive actif, on lance les mises \u00e0 jour GPS continu pour l'alerte");
                        LocationTracker.continuousGps = true;
                        Context applicationContext = context.getApplicationContext();
                        LocationExecutor settings = LocationExecutor.DEFAULT;
                        ApiDefinition api = FusedLocationProvider.API;
                        LocationConfig spec = LocationConfigs.DEFAULT;
                        // A new FusedLocationProvider is stored in Configuration2 each time this
                        // branch runs, and stopLocating later removes the updates through that
                        // field.
                        Configuration2.fusedLocationProvider = new FusedLocationProvider(applicationContext, null, api, spec, settings);
                        ActionDispatcher actionDispatcher = new ActionDispatcher(5, rxSharedPreferences);
                        // Updates are requested only while this flag is false, so a second
                        // callback is not registered while updates are running; stopLocating
                        // clears the flag.
                        if (!Configuration2.locationUpdatesActive) {
                            LocationSettings.checkPriority(100);
                            // Example: interval 5000 ms, minimum interval min(2000, 5000) = 2000
                            // ms, and maximum delay max(0, 5000) = 5000 ms. The first fix may be
                            // at most 5000 ms old, and priority 100 is the high-accuracy priority
                            // of the Play Services location API.
                            long min = Math.min(2000L, 5000L);
                            long max = Math.max(0L, 5000L);
                            WorkSource workSource = new WorkSource(null);
                            LocationRequest locationRequest = new LocationRequest.Builder(100, 5000L).setMinUpdateIntervalMillis(min).setMaxUpdateDelayMillis(max).setWaitForAccurateLocation(true).setMaxUpdateAgeMillis(5000L).build();
                            // The callback is stored in Configuration2 before updates are
                            // requested, so stopLocating can pass this same instance to
                            // removeLocationUpdates.
                            LocationUpdateCallback locationCallback = Configuration2.locationCallback = new LocationUpdateCallback(actionDispatcher);
                            FusedLocationProvider fusedLocationProvider = Configuration2.fusedLocationProvider;
                            // Updates are delivered on the main looper, even though this body runs
                            // on the IO dispatcher.
                            fusedLocationProvider.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                            Configuration2.locationUpdatesActive = true;
                        }
                    }
                }
                AccountManager accountManager = (AccountManager) this.userRepository;
                ToastManager toastManager = ToastManager.instance;
                String string = context.getString(R.string.feature_start_to_locate_double_clic_feature);
                toastManager.show(string, context, MessageType.SUCCESS);
                // startTime must be set before the timer is scheduled. The task runs at once
                // (delay 0) and uses startTime for its 45-minute window, and it would stop the
                // session if startTime were still null.
                LocationTracker.startTime = new DateTime();
                // A new Timer is created on every start; startLocating stops the previous session
                // first when one is running, and any timer still held here is cancelled.
                synchronized (LocationTracker.class) {
                    if (LocationTracker.timer != null) {
                        LocationTracker.timer.cancel();
                    }
                    LocationTracker.timer = new Timer();
                    Timer timer = LocationTracker.timer;
                    // With delay 0 and a period of 20000 ms, the first upload runs immediately and
                    // then every 20 s. Over the 45-minute window that comes to about 135 runs
                    // before the task stops the session.
                    timer.schedule(new LocationUploadTask((SmsService) this.userEmail, accountManager, rxSharedPreferences, context), 0L, 20000L);
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                String username = (String) this.username;
                String userPassword = (String) this.userPassword;
                String userEmail = (String) this.userEmail;
                profileViewModel = (ProfileViewModel) this.userRepository;
                try {
                    // An empty field or an invalid email gives INCORRECT_INFORMATIONS without
                    // calling the account manager. A null field throws here and gives ERROR.
                    if (username.length() == 0 || userPassword.length() == 0 || userEmail.length() == 0 || !CommonUtils.isValidEmail(userEmail)) {
                        profileState = ProfileState.INCORRECT_INFORMATIONS;
                    } else {
                        // LOADING is posted only after validation passes, so invalid input never
                        // shows a loading state.
                        profileViewModel.stateEvents.postValue(new OneShotEvent(ProfileState.LOADING));
                        // The null and 49 arguments are passed as they stand. Only
                        // AuthResult.SUCCESS counts as success, and any other result posts ERROR.
                        authResultOfSavingUserProfile = AccountManager.updateUserProfile(profileViewModel.accountManager, userPassword, username, userEmail, null, 49);
                        if (authResultOfSavingUserProfile == AuthResult.SUCCESS) {
                            profileViewModel.stateEvents.postValue(new OneShotEvent(ProfileState.UPDATE_DONE));
                            // On success, UPDATE_DONE is posted and the profile is reloaded, and
                            // the early return skips the shared post below.
                            profileViewModel.loadProfile();
                            return Unit.INSTANCE;
                        }
                        profileState = ProfileState.ERROR;
                    }
                    profileViewModel.stateEvents.postValue(new OneShotEvent(profileState));
                } catch (Exception e2) {
                    e = e2;
                    Logger2.logException(e);
                    profileViewModel.stateEvents.postValue(new OneShotEvent(ProfileState.ERROR));
                }
                return Unit.INSTANCE;
        }
    }
}
