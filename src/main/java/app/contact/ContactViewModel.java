/*
 * Loads contacts off the main thread and keeps SMS message text per alert type in shared
 * preferences, exposing results through three MutableLiveData fields. loadContacts and
 * loadContactInfo each build a reactive chain (callable source, io subscription, a subscribe hook,
 * a result task) and add the subscribing observer to the shared CompositeDisposable. onCleared
 * disposes that CompositeDisposable, so pending loads stop once the ViewModel is gone.
 * saveMessageInfo and loadMessageInfo map the alert type's value to one of two preference keys,
 * and loadMessageInfo posts the stored text to smsInfoState. Each public method catches and logs
 * its own exceptions instead of throwing.
 */
package app.contact;

import android.content.Context;
import android.content.SharedPreferences;

import app.livedata.MutableLiveData;
import androidx.lifecycle.ViewModel;

import action.Action;
import action.Actions;

import app.contacts.AlertType;

import com.domiedigital.geozen.R;

import io.reactivex.disposables.CompositeDisposable;

import app.event.OneShotEvent;

import work.trigger.Logger2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import model.Contact;

import observer.ResultObserver;

import operator.CallableSource;
import operator.ObserveOnSource;
import operator.SubscribeHookSource;

import prefs.PreferenceStore;

import app.contacts4.ContactRepository;

import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import source.Source;

import java.util.ArrayList;

public final class ContactViewModel extends ViewModel {

    /**
     * Used in this class only to resolve the default message string in loadMessageInfo.
     */
    public final Context context;
    public final ContactRepository roomContactRepository;
    public final PreferenceStore rxSharedPreferences;

    public final CompositeDisposable disposables;

    public final MutableLiveData smsFeatureState;
    public final MutableLiveData secondSmsFeatureState;
    /**
     * Receives OneShotEvent-wrapped message text from loadMessageInfo; onCleared resets it with a
     * null-payload event.
     */
    public final MutableLiveData smsInfoState;

    public ContactViewModel(Context context, ContactRepository roomContactRepository, PreferenceStore rxSharedPreferences) {
        super();
        this.context = context;
        this.roomContactRepository = roomContactRepository;
        this.rxSharedPreferences = rxSharedPreferences;
        disposables = new CompositeDisposable();
        smsFeatureState = new MutableLiveData();
        secondSmsFeatureState = new MutableLiveData();
        smsInfoState = new MutableLiveData();
    }

    public final void loadContacts(AlertType contactListType) {
        try {
            // The same list instance goes to the background task and to the result handler, so
            // whatever the task places in it is what the handler reads.
            ArrayList result = new ArrayList<>();
            CompositeDisposable disposables = this.disposables;
            ContactsTask task = new ContactsTask(result, this, contactListType, 0);
            // Work starts on an io thread and its result is delivered on the Android main thread.
            ObserveOnSource observed = new CallableSource(1, task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
            ViewModelConsumer onSubscribe = new ViewModelConsumer(this, 1);
            Action action = Actions.DEFAULT;
            Source hooked = new SubscribeHookSource(observed, onSubscribe, action);
            ContactUpdateTask onResult = new ContactUpdateTask(this, result, 0);
            ResultObserver observer = new ResultObserver(ErrorConsumer.REPORT_ERROR, onResult, 0);
            // Subscribing starts the work; the observer is then added to disposables so onCleared
            // can cancel it if the result has not arrived yet.
            hooked.subscribe(observer);
            disposables.add(observer);
        } catch (Exception e) {
            Logger2.w(e);
        }
    }

    public final void loadContactInfo(Contact contact, AlertType contactListType) {
        try {
            CompositeDisposable disposables = this.disposables;
            ContactRepository repository = roomContactRepository;
            // A null contact throws here and is logged by the catch below, so no load starts.
            String contactId = contact.getId();
            ContactUpdateTask loadAction = new ContactUpdateTask(repository, contactId, 3);
            Source source = new CallableSource(1, loadAction);
            Scheduler io = Schedulers.io();
            // Unlike loadContacts, both subscription and delivery use the io scheduler, so the
            // result handler runs on a background thread.
            ObserveOnSource observed = source.subscribeOn(io).observeOn(io);
            ViewModelConsumer onSubscribe = new ViewModelConsumer(this, 0);
            Action action = Actions.DEFAULT;
            Source hooked = new SubscribeHookSource(observed, onSubscribe, action);
            ContactUpdateTask onResult = new ContactUpdateTask(this, contactListType, 1);
            // Errors from this chain go to the fatal reporter rather than the plain error reporter
            // used by loadContacts.
            ResultObserver observer = new ResultObserver(ErrorConsumer.REPORT_FATAL, onResult, 0);
            hooked.subscribe(observer);
            disposables.add(observer);
        } catch (Exception e) {
            Logger2.w(e);
        }
    }

    public final void saveMessageInfo(String date, AlertType contactListType) {
        int value;
        try {
            // A null contactListType throws here; the catch logs it and returns before any
            // preference is written.
            value = contactListType.value;
            AlertType detailType = AlertType.VIEW_DETAIL_SMS_ACTIVITY;
        } catch (Exception e) {
            Logger2.w(e);
            return;
        }
        PreferenceStore preferenceStore = this.rxSharedPreferences;
        try {
            // Value 1 writes the first-feature key, value 2 the second-feature key, and any other
            // value falls back to the first-feature key; e.g. value 5 overwrites the same entry as
            // value 1.
            if (value == 1) {
                SharedPreferences.Editor editor = preferenceStore.preferences.edit();
                editor.putString("SHARED_PREF_MESSAGE_SMS_FEATURE", date);
                editor.apply();
                return;
            }
            if (value == 2) {
                SharedPreferences.Editor editor = preferenceStore.preferences.edit();
                editor.putString("SHARED_PREF_MESSAGE_SECOND_SMS_FEATURE", date);
                editor.apply();
                return;
            }
            SharedPreferences.Editor editor = preferenceStore.preferences.edit();
            editor.putString("SHARED_PREF_MESSAGE_SMS_FEATURE", date);
            editor.apply();
        } catch (Exception e) {
            Logger2.w(e);
        }
    }

    /**
     * Value 2 reads the second-feature key, while 1 and every other value read the first-feature
     * key. A null contactListType is logged and nothing is posted.
     */
    public final void loadMessageInfo(AlertType contactListType) {
        int value;
        try {
            value = contactListType.value;
            AlertType detailType = AlertType.VIEW_DETAIL_SMS_ACTIVITY;
        } catch (Exception e) {
            Logger2.w(e);
            return;
        }
        Context context = this.context;
        PreferenceStore preferenceStore = this.rxSharedPreferences;
        MutableLiveData state = smsInfoState;
        try {
            // This branch gives the same result as the general path below would for value 1, which
            // also selects the first-feature key.
            if (value == 1) {
                String defaultMessage = context.getString(R.string.message_info);
                String stored = preferenceStore.preferences.getString("SHARED_PREF_MESSAGE_SMS_FEATURE", defaultMessage);
                String message = stored != null ? stored : defaultMessage;
                state.postValue(new OneShotEvent(message));
                return;
            }
            String defaultMessage = context.getString(R.string.message_info);
            String key = value == 2 ? "SHARED_PREF_MESSAGE_SECOND_SMS_FEATURE" : "SHARED_PREF_MESSAGE_SMS_FEATURE";
            String stored = preferenceStore.preferences.getString(key, defaultMessage);
            String message = stored != null ? stored : defaultMessage;
            state.postValue(new OneShotEvent(message));
        } catch (Exception e) {
            Logger2.w(e);
        }
    }

    @Override
    public final void onCleared() {
        try {
            // Disposing first stops both load chains from delivering results after the LiveData
            // fields are reset.
            disposables.dispose();
            // Each field is set to an event with a null payload, replacing the last delivered
            // value.
            smsFeatureState.setValue(new OneShotEvent(null));
            secondSmsFeatureState.setValue(new OneShotEvent(null));
            smsInfoState.setValue(new OneShotEvent(null));
        } catch (Exception e) {
            try {
                Logger2.w(e);
            } catch (Exception loggingError) {
                Logger2.w(loggingError);
            }
        }
    }
}
