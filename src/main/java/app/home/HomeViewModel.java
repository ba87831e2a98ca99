/*
 * Holds the splash screen's state as four MutableLiveData channels that carry OneShotEvent values,
 * plus a CompositeDisposable that is cleared with them. checkLocationSettings2 asks Play services
 * whether the device settings meet a high-accuracy request, and hands the result to listeners
 * while errors thrown during setup go to errorState. onLocationReady lowers the location priority
 * and posts SUCCESS. HomeTask variant 0 posts to successState and resetState, and onCleared resets
 * the channels through clearStates.
 */
package app.home;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.database.dao.ActionDispatcher;

import cctbackend.TaskListener;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationRequest;

import work.trigger.ErrorReporter;

import app.auth.AccountManager;

import service.UserApiService;

import app.location2.LocationPriority;
import app.location2.LocationTracker;

import qb.LocationPriorityManager;

import events.EventStream;

import app.event.OneShotEvent;

import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class HomeViewModel extends ViewModel {
    public final MutableLiveData errorState;
    public final MutableLiveData resetState;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public final AccountManager userRepository;
    public final MutableLiveData successState;
    public final PreferenceStore rxSharedPreferences;
    public final MutableLiveData userState;

    /**
     * userRepository is shared with HomeTask variant 0, which reads the current user and posts to
     * successState and resetState.
     */
    public HomeViewModel(UserApiService httpUserGateway, AccountManager userRepository, PreferenceStore rxSharedPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpUserGateway, "httpUserGateway");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        this.userRepository = userRepository;
        this.rxSharedPreferences = rxSharedPreferences;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.userState = new MutableLiveData();
        this.successState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.resetState = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
        try {
            clearStates();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public final void checkLocationSettings2(Activity activity) {
        try {
            // 100 is the Play services high-accuracy priority, with a 5000 ms interval. Updates
            // need at least 5 m of movement, granularity 2 asks for fine location, and the request
            // waits for an accurate fix.
            LocationRequest.Builder requestBuilder = new LocationRequest.Builder(100, 5000L);
            requestBuilder.setMinUpdateDistanceMeters(5.0f);
            requestBuilder.setGranularity(2);
            requestBuilder.setWaitForAccurateLocation(true);
            LocationRequest request = requestBuilder.build();
            ArrayList arrayList = new ArrayList();
            arrayList.add(request);
            com.google.android.gms.location.SettingsClient settingsClient = LocationServices.getSettingsClient(activity);
            // setAlwaysShow(true) shows the resolution dialog without a "never" choice.
            com.google.android.gms.location.LocationSettingsRequest locationSettingsRequest = new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build();
            com.google.android.gms.tasks.Task task = settingsClient.checkLocationSettings(locationSettingsRequest);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "checkLocationSettings(...)");
            // The check runs asynchronously, so this method returns before either listener runs;
            // task failures reach the failure listener instead of the catch below.
            ActionDispatcher onSettingsChecked = new ActionDispatcher(2, this);
            TaskListener successListener = new TaskListener(2, onSettingsChecked);
            task.addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener) successListener);
            TaskListener failureListener = new TaskListener(3, this);
            task.addOnFailureListener((com.google.android.gms.tasks.OnFailureListener) failureListener);
        } catch (Exception e) {
            // Only exceptions thrown while building or submitting the request land here. They are
            // wrapped in a LocationError with a null second field and also reported.
            OneShotEvent event = new OneShotEvent(new LocationError(e, null));
            this.errorState.postValue(event);
            ErrorReporter.report(e);
        }
    }

    public final void notifySuccess() {
        try {
            this.successState.postValue(new OneShotEvent(SplashscreenState.SUCCESS));
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public final void clearStates() {
        try {
            this.disposables.clear();
            // setValue rather than postValue, so this must run on the main thread, as onCleared
            // does. Each channel gets an event with null content.
            this.userState.setValue(new OneShotEvent(null));
            this.successState.setValue(new OneShotEvent(null));
            this.resetState.setValue(new OneShotEvent(null));
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /** The name the splash's state handler calls it by once the location settings check passes. */
    public final void onLocationReady() {
        setLowPriorityAndNotify();
    }

    /**
     * Each step has its own try, so a failure while lowering the priority still posts SUCCESS. The
     * exception is when reporting that failure itself throws, in which case the method returns
     * without notifying.
     */
    public final void setLowPriorityAndNotify() {
        try {
            EventStream scheduler = LocationTracker.scheduler;
            LocationPriorityManager.setPriority(LocationPriority.LOW);
        } catch (Exception e) {
            try {
                ErrorReporter.report(e);
            } catch (Exception e2) {
                ErrorReporter.report(e2);
                return;
            }
        }
        try {
            notifySuccess();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
