/*
 * Runs on each tick of the location timer and either uploads the last stored location or ends the
 * session. While LocationTracker.startTime is set and no more than 45 minutes old, it reads the
 * current user's id, the stored latitude and longitude, and the alert id. It then subscribes to
 * SmsService.sendLocation on the RxJava io scheduler with no-op consumers and adds that
 * subscription to LocationTracker.disposables. Otherwise it calls LocationTracker.stopLocating.
 * Exceptions are logged, and other throwables are rethrown unchanged.
 */
package app.location;

import android.content.Context;

import app.auth.AccountManager;
import app.sms.SmsService;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

import model.User;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import qc.SubscriberState;

import tc.DisposableObserver;

import uc.SubscribeOnSubscriber;

import prefs.PreferenceStore;

import work.trigger.Logger2;

import zc.SubscribeOnObservable;

import java.util.Objects;
import java.util.TimerTask;

import org.joda.time.DateTime;
import org.joda.time.DurationField;
import org.joda.time.base.BaseDateTime;

public final class LocationUploadTask extends TimerTask {
    public final Context context;
    public final SmsService httpGateway;
    public final PreferenceStore rxSharedPreferences;
    public final AccountManager userRepository;

    public LocationUploadTask(SmsService smsService, AccountManager userRepository, PreferenceStore rxSharedPreferences, Context context) {
        this.httpGateway = smsService;
        this.userRepository = userRepository;
        this.rxSharedPreferences = rxSharedPreferences;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            PreferenceStore rxSharedPreferences = this.rxSharedPreferences;
            try {
                BaseDateTime date = LocationTracker.startTime;
                if (date != null) {
                    // Locations are uploaded for 45 minutes after the start.
                    DurationField minutes = date.getChronology().minutes();
                    long millis = date.getMillis();
                    // Example: a start at millis 0 gives an end of 2,700,000. A run at 2,700,000
                    // still uploads because the check uses >=, while a run at 2,700,001 stops the
                    // session.
                    long endMillis = minutes.add(millis, 45);
                    BaseDateTime end = endMillis != millis ? new DateTime(endMillis, date.getChronology()) : date;
                    long currentTimeMillis = System.currentTimeMillis();
                    if (end.getMillis() >= currentTimeMillis) {
                        CompositeDisposable disposables = LocationTracker.disposables;
                        SmsService smsService = this.httpGateway;
                        User user = this.userRepository.getCurrentUser();
                        // A missing user or id is sent as an empty string; the upload is not
                        // skipped.
                        String userId = user != null ? user.getId() : null;
                        if (userId == null) {
                            userId = "";
                        }
                        // Preference values are cast to Number. A missing value throws
                        // NullPointerException, which the catch below logs, and that tick sends
                        // nothing.
                        Number value = (Number) rxSharedPreferences.preference("SHARED_PREF_LOCATION_LATITUDE").getValue();
                        float floatValue = value.floatValue();
                        Number value2 = (Number) rxSharedPreferences.preference("SHARED_PREF_LOCATION_LONGITUDE").getValue();
                        float floatValue2 = value2.floatValue();
                        String alertId = LocationTracker.alertId;
                        Single single = smsService.sendLocation(userId, floatValue, floatValue2, alertId);
                        Scheduler scheduler = Schedulers.io();
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // Subscribes by hand: the Single is wrapped to subscribe on the io
                        // scheduler, and the observer is given the subscriber first. The
                        // subscription is then scheduled, and its disposable is placed in the
                        // subscriber's state through DisposableHelper.replace.
                        SubscribeOnObservable subscribeOnObservable = new SubscribeOnObservable(single, scheduler, 0);
                        DisposableObserver disposableObserver = new DisposableObserver(LoggingConsumer.ON_NEXT, LoggingConsumer.ON_ERROR, 1);
                        try {
                            SubscribeOnSubscriber subscribeOnSubscriber = new SubscribeOnSubscriber(disposableObserver, subscribeOnObservable);
                            disposableObserver.onSubscribe(subscribeOnSubscriber);
                            Disposable token = scheduler.scheduleDirect(subscribeOnSubscriber);
                            SubscriberState subscriberState = subscribeOnSubscriber.state;
                            DisposableHelper.replace(subscriberState, token);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(th);
                            throw npe;
                        }
                        // Added after subscribing, so that the clear in stopLocating disposes
                        // uploads still in flight.
                        disposables.add(disposableObserver);
                        return;
                    }
                }
                // Reached when startTime is null or the window has passed.
                LocationTracker.stopLocating(context);
                return;
            } catch (Exception e2) {
                Logger2.logException(e2);
                return;
            }
        } catch (Throwable th2) {
            // Only throwables that are not Exceptions get here, such as those let through by
            // throwIfFatal, and they are rethrown unchanged.
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates as
        // is. The RuntimeException return type only lets callers write throw; the method never
        // returns.
        throw (T) thrown;
    }
}
