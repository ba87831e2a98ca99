package app.home;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.database.dao.ActionDispatcher;

import cctbackend.TaskListener;

import com.bumptech.glide.manager.q_2;
import com.google.android.gms.location.LocationRequest;

import work.trigger.ErrorReporter;

import app.auth.AccountManager;

import kb.UserApiService;

import app.location2.LocationPriority;
import app.location2.LocationTracker;

import qb.LocationPriorityManager;

import r7.LocationScheduler;

import app.event.OneShotEvent;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Holds the screen's event streams. successState, resetState, userState and errorState each carry
 * OneShotEvent values.
 */
public final class HomeViewModel extends ViewModel {
    public final MutableLiveData errorState;
    public final MutableLiveData resetState;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public final AccountManager userRepository;
    public final MutableLiveData successState;
    public final w3.d_2 rxSharedPreferences;
    public final MutableLiveData userState;

    public HomeViewModel(UserApiService httpUserGateway, AccountManager userRepository, w3.d_2 rxSharedPreferences) {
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

    /**
     * Builds one LocationRequest, asks the settings client to check it, and registers a success
     * and a failure listener. Only exceptions thrown while building or launching the check reach
     * errorState here.
     */
    public final void checkLocationSettings2(Activity activity) {
        try {
            f5.d_2 requestBuilder = new f5.d_2(5000L, 100);
            requestBuilder.g = 5.0f;
            requestBuilder.b(2);
            requestBuilder.h = true;
            LocationRequest request = requestBuilder.a();
            ArrayList arrayList = new ArrayList();
            arrayList.add(request);
            int locationServicesValue = f5.e_2.a;
            r4.f settingsClient = new d5.f(activity, activity, d5.b_2.i, r4.b_2.a, r4.e_2.b);
            f5.f locationSettingsRequest = new f5.f(arrayList, true, false);
            h6.f apiCallBuilder = new h6.f();
            apiCallBuilder.c = true;
            apiCallBuilder.d = new n9.f(27, locationSettingsRequest);
            apiCallBuilder.b = 2426;
            i5.k_2 task = settingsClient.c(0, apiCallBuilder.a());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "checkLocationSettings(...)");
            q_2 listeners = task.b;
            ActionDispatcher onSettingsChecked = new ActionDispatcher(2, this);
            TaskListener successListener = new TaskListener(2, onSettingsChecked);
            d4.p_2 executor = i5.i_2.a;
            listeners.k(new i5.j_2((Executor) executor, (i5.e_2) successListener));
            task.i();
            TaskListener failureListener = new TaskListener(3, this);
            listeners.k(new i5.j_2((Executor) executor, (i5.d_2) failureListener));
            task.i();
        } catch (Exception e) {
            // The second argument of LocationError is always null from this path.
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
            // errorState is not reset here; only the user, success and reset states receive an
            // empty event.
            this.disposables.clear();
            this.userState.setValue(new OneShotEvent(null));
            this.successState.setValue(new OneShotEvent(null));
            this.resetState.setValue(new OneShotEvent(null));
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public final void setLowPriorityAndNotify() {
        // A failure to lower the priority is reported, and notifySuccess still runs. Only a
        // failure of that report returns before the notice.
        try {
            LocationScheduler scheduler = LocationTracker.scheduler;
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
