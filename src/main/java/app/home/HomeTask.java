/*
 * Runs one of seven short coroutine bodies, chosen by variant, against the object held in target.
 * invoke() asks create() for a fresh instance with the same variant and target (for variant 1, the
 * incoming byte payload becomes the target) and then runs that instance's invokeSuspend() straight
 * away, returning unit. The bodies cover these jobs: the splash token check for HomeViewModel,
 * decoding a Bluetooth button press, updating the first name from MainActivity, toggling remote
 * record sync, submitting the alert message, working through the head of AppBootstrap's pending
 * command queue, and clearing the records code. Most steps catch their own exceptions and pass
 * them to ErrorReporter instead of letting them escape.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;
import com.norlenor.sherif.library.bluetooth.shared.BleSdkButtonActionEnum;
import com.norlenor.sherif.ui.main.MainActivity;

import app.events.EventCacheRepository;

import app.bluetooth.setup.BluetoothSetup;

import work.trigger.ErrorReporter;

import app.bluetooth.ScanFilter;

import app.banished.ServiceProvider;

import model.User;

import io.sentry.b2;

import app.dialogs.LoadingDialog;
import app.dialogs.ServerErrorDialog;
import app.dialogs.SuccessDialog;

import java.util.ArrayList;

import app.auth.AccountManager;
import app.auth.AuthResult;

import kotlin.jvm.functions.Function2;

import la.MainActivityTask;

import app.renravia.RecordStateHolder;

import app.location2.LocationPriority;
import app.location2.LocationTracker;

import app.home2.HomeCallTask;
import app.home2.PreferenceFragment;

import session.BluetoothServiceCallback;
import app.bridge.TaggedPayload;

import app.audio.AppBootstrap;
import app.audio.Hints;

import ble.data.DataByteArray;

import prefs.PreferencesWrapper;

import app.alert.AlertSender;

import qb.LocationPriorityManager;

import events.EventStream;

import app.message.MessageType;

import app.event.OneShotEvent;

import kotlinx.coroutines.CoroutineScope;

import app.recordpassword.RecordPasswordConfirmState;
import app.recordpassword.RecordPasswordConfirmViewModel;

/**
 * Coroutine body shared by several screens; {@link #variant} selects which one runs
 * and {@link #target} holds the object it works on.
 */
@SuppressWarnings("unchecked")
public final class HomeTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. Values 0 to 5 select a named body, and any other value runs the
     * default body, which create() rebuilds with variant 6.
     */
    public final int variant;
    /**
     * For variant 1 this is the payload bound by create(); for every other variant it is set by the
     * three-argument constructor.
     */
    public Object target;

    /**
     * This constructor always yields variant 1 with no target. It acts as a template whose create()
     * binds each received payload to a fresh instance.
     */
    public HomeTask(int arity, kotlin.coroutines.Continuation continuation) {
        // The arity goes straight to SuspendLambda; this template carries no target until create()
        // makes a bound copy.
        super(arity, continuation);
        this.variant = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch builds a fresh instance through create() and runs its body at once. No body
        // waits, so the result is always unit. The first argument must be a DataByteArray for
        // variant 1 and a CoroutineScope otherwise, or the cast fails.
        switch (this.variant) {
            case 0: {
                HomeTask a10 = (HomeTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit m10 = kotlin.Unit.INSTANCE;
                a10.invokeSuspend(m10);
                return m10;
            }
            case 1: {
                HomeTask a11 = (HomeTask) create((DataByteArray) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit m11 = kotlin.Unit.INSTANCE;
                a11.invokeSuspend(m11);
                return m11;
            }
            case 2: {
                HomeTask a12 = (HomeTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit m12 = kotlin.Unit.INSTANCE;
                a12.invokeSuspend(m12);
                return m12;
            }
            case 3: {
                HomeTask a13 = (HomeTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit m13 = kotlin.Unit.INSTANCE;
                a13.invokeSuspend(m13);
                return m13;
            }
            case 4: {
                HomeTask a14 = (HomeTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit m14 = kotlin.Unit.INSTANCE;
                a14.invokeSuspend(m14);
                return m14;
            }
            case 5: {
                HomeTask a15 = (HomeTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit m15 = kotlin.Unit.INSTANCE;
                a15.invokeSuspend(m15);
                return m15;
            }
            default: {
                HomeTask a16 = (HomeTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit m16 = kotlin.Unit.INSTANCE;
                a16.invokeSuspend(m16);
                return m16;
            }
        }
    }

    /**
     * Builds the instance that invoke() actually runs, so each run starts from fresh coroutine
     * state. Most variants copy this.target and ignore obj. For example, a variant-3 template
     * holding a RecordStateHolder yields a new variant-3 task over the same holder. Only variant 1
     * takes obj, the received DataByteArray, as its target.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0: {
                return new HomeTask((HomeViewModel) this.target, continuation, 0);
            }
            case 1: {
                // The two-argument constructor fixes variant 1; the 2 here is the arity handed to
                // the superclass.
                HomeTask task = new HomeTask(2, continuation);
                task.target = obj;
                return task;
            }
            case 2: {
                return new HomeTask((MainActivity) this.target, continuation, 2);
            }
            case 3: {
                return new HomeTask((RecordStateHolder) this.target, continuation, 3);
            }
            case 4: {
                return new HomeTask((PreferenceFragment) this.target, continuation, 4);
            }
            case 5: {
                return new HomeTask((AppBootstrap) this.target, continuation, 5);
            }
            default: {
                return new HomeTask((RecordPasswordConfirmViewModel) this.target, continuation, 6);
            }
        }
    }

    /**
     * obj is the resume value, and each body first calls throwOnFailure so that a failed result is
     * rethrown before any work starts. str starts empty and serves as the fallback for the
     * preference reads in variants 0 and 4. Every path ends by returning unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        String str = "";
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                try {
                    AccountManager userRepository = homeViewModel.userRepository;
                    MutableLiveData resetState = homeViewModel.resetState;
                    MutableLiveData successState = homeViewModel.successState;
                    // With no current user the nested checks are skipped and control reaches the
                    // signed-out posts further down.
                    User user = userRepository.getCurrentUser();
                    if (user != null) {
                        b2 preferences = b2.j_3;
                        // When b2.j_3 is null, str is set to null, so the blank-token check below
                        // fails and the user is treated as signed out.
                        if (preferences != null) {
                            // A null result from getString leaves str at its empty start value,
                            // which also counts as blank.
                            String refreshToken = ((PreferencesWrapper) preferences.target).getString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", "");
                            if (refreshToken != null) {
                                str = refreshToken;
                            }
                        } else {
                            str = null;
                        }
                        // Both tokens must be non-blank. For example, a refresh token of "   " is
                        // blank, so a signed-in user is still reported through the null reset
                        // event.
                        if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                            b2 preferences2 = b2.j_3;
                            String accessToken;
                            if (preferences2 != null) {
                                accessToken = preferences2.W();
                            } else {
                                accessToken = null;
                            }
                            if (accessToken != null && !kotlin.text.StringsKt.isBlank(accessToken)) {
                                // The account is synced before the events go out, so observers of
                                // resetState see the user only after the sync call has returned.
                                homeViewModel.userRepository.syncAccount();
                                successState.postValue(new OneShotEvent(SplashscreenState.END_LOADING));
                                resetState.postValue(new OneShotEvent(user));
                                // Returning here keeps the null reset event below from overwriting
                                // the user that was just posted.
                                return unit;
                            }
                        }
                    }
                    // Reached when there is no user, b2.j_3 is missing or either token is blank.
                    // END_LOADING is still posted so the splash leaves its loading state, and
                    // resetState carries null.
                    successState.postValue(new OneShotEvent(SplashscreenState.END_LOADING));
                    resetState.postValue(new OneShotEvent(null));
                } catch (Exception e) {
                    // If the exception comes before the posts, neither event is sent.
                    ErrorReporter.report(e);
                }
                return unit;
            }
            case 1: {
                DataByteArray appData = (DataByteArray) this.target;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                byte[] bytes = appData.bytes;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "<this>");
                // Little-endian value of the received bytes gives the button action
                int action = 0;
                int shift = 0;
                try {
                    // Each byte is shifted 8 bits further than the one before. For example, {1, 0}
                    // gives 1 | (0 << 8) = 1, and an empty array leaves action at 0.
                    for (byte b : bytes) {
                        action |= b << shift;
                        shift += 8;
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                // 0, 1 and 2 map to long, simple and double click. Any other value is ignored.
                switch (action) {
                    case 0: {
                        ScanFilter locks = BluetoothServiceV2.lock;
                        BluetoothServiceCallback recordBluetooth = BluetoothServiceV2.callback;
                        // With no callback registered the press is dropped. The second argument
                        // passes on the current Bluetooth state from ScanFilter.
                        if (recordBluetooth != null) {
                            recordBluetooth.onButtonPressedWith(BleSdkButtonActionEnum.LONG_CLIC, ScanFilter.isBluetoothActive());
                            break;
                        }
                        break;
                    }
                    case 1: {
                        ScanFilter lock = BluetoothServiceV2.lock;
                        BluetoothServiceCallback bleHelper = BluetoothServiceV2.callback;
                        if (bleHelper != null) {
                            bleHelper.onButtonPressedWith(BleSdkButtonActionEnum.SIMPLE_CLIC, ScanFilter.isBluetoothActive());
                            break;
                        }
                        break;
                    }
                    case 2: {
                        BluetoothServiceCallback bleHelper2 = BluetoothServiceV2.callback;
                        if (bleHelper2 != null) {
                            bleHelper2.onButtonPressedWith(BleSdkButtonActionEnum.DOUBLE_CLIC, ScanFilter.isBluetoothActive());
                            break;
                        }
                        break;
                    }
                }
                return unit;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(obj);
                MainActivity mainActivity = (MainActivity) this.target;
                try {
                    // The first name falls back to "" when there is no current user or the user
                    // has no first name.
                    User current = mainActivity.getUserRepository().getCurrentUser();
                    AccountManager userRepository = mainActivity.getUserRepository();
                    String firstname = "";
                    if (current != null) {
                        String firstname2 = current.getFirstname();
                        if (firstname2 == null) {
                            firstname2 = firstname;
                        }
                        firstname = firstname2;
                    }
                    // Only the first name is set here; the other profile fields are passed as
                    // null.
                    AccountManager.updateUserProfile(userRepository, firstname, null, null, null, 61);
                    try {
                        // Posting to the main looper runs MainActivityTask on the UI thread after
                        // this body. Its own try means a failure here does not skip the next step.
                        new Handler(Looper.getMainLooper()).post(new MainActivityTask(mainActivity, 1));
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                    try {
                        // This has its own catch, so a failure in it is reported without ending
                        // the body.
                        com.google.android.gms.internal.play_billing.c0_2.d(mainActivity, mainActivity.getUserRepository(), new ServiceProvider(4));
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                return unit;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(obj);
                RecordStateHolder recordStateHolder = (RecordStateHolder) this.target;
                try {
                    User user2 = recordStateHolder.userRepository.getCurrentUser();
                    // Without a current user nothing is updated or posted.
                    if (user2 != null) {
                        // Passes the negation of the current flag, so true becomes false and false
                        // becomes true.
                        AccountManager.updateUserProfile(recordStateHolder.userRepository, null, null, null, !user2.getRecordsRemoteSync(), 47);
                        // The user is read again after the update, so the posted event carries the
                        // toggled flag.
                        recordStateHolder.userState.postValue(new OneShotEvent(recordStateHolder.userRepository.getCurrentUser()));
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                return unit;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(obj);
                PreferenceFragment preferencesFragment = (PreferenceFragment) this.target;
                try {
                    // The dialogs manager shows a LoadingDialog before the network submission
                    // starts.
                    preferencesFragment.getDialogsManager().g();
                    preferencesFragment.getDialogsManager().v(new LoadingDialog(), "");
                    AccountManager userRepository2 = preferencesFragment.userRepository;
                    // A null userRepository throws UninitializedPropertyAccessException. The catch
                    // at the end of this body reports it, and no result dialog is shown.
                    if (userRepository2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                        throw null;
                    }
                    TaggedPayload fragmentPreferencesBinding = preferencesFragment.binding;
                    if (fragmentPreferencesBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPreferencesBinding");
                        throw null;
                    }
                    // The text of the EditText held in binding.second is submitted. Only
                    // AuthResult.SUCCESS takes the success branch; any other result shows a
                    // ServerErrorDialog.
                    if (userRepository2.submitAlert(((EditText) fragmentPreferencesBinding.second).getText().toString()) == AuthResult.SUCCESS) {
                        preferencesFragment.getDialogsManager().g();
                        io.sentry.internal.debugmeta.c dialogsManager = preferencesFragment.getDialogsManager();
                        // HomeCallTask is built with tag 0 for success and tag 1 for the error
                        // branch, and runs when its dialog is dismissed.
                        HomeCallTask onClose = new HomeCallTask(preferencesFragment, 0);
                        SuccessDialog successDialog = new SuccessDialog();
                        successDialog.setDismissCallback(onClose);
                        dialogsManager.v(successDialog, "");
                        TaggedPayload fragmentPreferencesBinding2 = preferencesFragment.binding;
                        if (fragmentPreferencesBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPreferencesBinding");
                            throw null;
                        }
                        TextView textView = (EditText) fragmentPreferencesBinding2.second;
                        // After a successful send, the field is refilled from
                        // SHARED_PREF_MESSAGE_FOR_ALERT. It falls back to "" when b2.j_3 or the
                        // stored value is null.
                        b2 preferences = b2.j_3;
                        if (preferences != null) {
                            String message = ((PreferencesWrapper) preferences.target).getString("SHARED_PREF_MESSAGE_FOR_ALERT", "");
                            if (message != null) {
                                str = message;
                            }
                        }
                        textView.setText((CharSequence) str);
                        TaggedPayload fragmentPreferencesBinding3 = preferencesFragment.binding;
                        if (fragmentPreferencesBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPreferencesBinding");
                            throw null;
                        }
                        EditText editText = (EditText) fragmentPreferencesBinding3.second;
                        // The caret goes after the last character of the refilled text.
                        editText.setSelection(editText.length());
                    } else {
                        preferencesFragment.getDialogsManager().g();
                        io.sentry.internal.debugmeta.c dialogsManager = preferencesFragment.getDialogsManager();
                        HomeCallTask onClose = new HomeCallTask(preferencesFragment, 1);
                        ServerErrorDialog serverErrorDialog = new ServerErrorDialog();
                        serverErrorDialog.setDismissCallback(onClose);
                        dialogsManager.v(serverErrorDialog, "");
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                return unit;
            }
            case 5: {
                // bootstrap owns the pending queue and the running flag that this body reads and
                // changes. Only the head, index 0, is handled on each pass.
                AppBootstrap bootstrap = (AppBootstrap) this.target;
                EventCacheRepository eventCacheRepository = bootstrap.roomEventRepository;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    // An empty queue returns at once without logging or touching the running flag.
                    if (!bootstrap.pending.isEmpty()) {

                        try {
                            eventCacheRepository.logEvent(MessageType.SUCCESS, "Démarrage du traitements des commandes (nombre de commande(s) : " + bootstrap.pending.size() + ")");
                        } catch (Exception e) {
                            ErrorReporter.report(e);
                        }
                        // The running flag keeps two passes from working on the same head at once;
                        // a pass that finds it set logs and leaves the queue as it is.
                        if (bootstrap.running) {
                            try {
                                eventCacheRepository.logEvent(MessageType.ERROR, "Un processus de traitement des commandes est déjà en cours, on annule celui ci");
                                return unit;
                            } catch (Exception e) {
                                ErrorReporter.report(e);
                                return unit;
                            }
                        } else {
                            // Set before sending. Both the success and error outcomes clear it
                            // again, and so does the outer catch.
                            bootstrap.running = true;

                            try {
                                eventCacheRepository.logEvent(MessageType.INFO, "Démarrage du traitement de la commande " + ((AlertSender) bootstrap.pending.get(0)).sendType);
                            } catch (Exception e) {
                                ErrorReporter.report(e);
                            }
                            EventStream scheduler = LocationTracker.scheduler;
                            // Location priority is raised to FAST while the head is sent. The
                            // success and error branches lower it to LOW again.
                            LocationPriorityManager.setPriority(LocationPriority.FAST);

                            // Only the head command is sent; the rest of the queue waits for later
                            // passes.
                            Hints sendResult = ((AlertSender) bootstrap.pending.get(0)).sendAlert(bootstrap.roomContactRepository, bootstrap.httpNexmoGateway, bootstrap.userRepository, bootstrap.application, bootstrap.rxSharedPreferences, bootstrap.roomRecordRepository, bootstrap.recordSync, bootstrap.musicController);
                            if (sendResult == Hints.SUCCESS) {

                                try {
                                    eventCacheRepository.logEvent(MessageType.INFO, "La commande a été traitée avec succès " + ((AlertSender) bootstrap.pending.get(0)).sendType + " après " + ((AlertSender) bootstrap.pending.get(0)).step + " tentative(s)");
                                } catch (Exception e) {
                                    ErrorReporter.report(e);
                                }

                                // The processed command is the first one: keep all the others
                                ArrayList<AlertSender> al = bootstrap.pending;
                                // Builds a new list without index 0. For example, [A, B, C]
                                // becomes [B, C], and a single-item queue becomes empty.
                                ArrayList<AlertSender> pending = new ArrayList();
                                int index = -1;
                                for (AlertSender next : al) {
                                    // index only goes negative after an int overflow, so this
                                    // guard keeps a huge list from wrapping the count.
                                    if (++index < 0) {
                                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (index != 0) {
                                        pending.add(next);
                                    }
                                }
                                bootstrap.pending = pending;
                                bootstrap.running = false;
                                // running is cleared before start() is called. A pass that reached
                                // this body while it was still true would stop at the guard above.
                                bootstrap.start();
                                LocationPriorityManager.setPriority(LocationPriority.LOW);

                            } else if (sendResult == Hints.ALREADY_RUNNING) {
                                try {
                                    eventCacheRepository.logEvent(MessageType.INFO, "La commande est déjà en cours de traitement " + ((AlertSender) bootstrap.pending.get(0)).sendType + " avec " + ((AlertSender) bootstrap.pending.get(0)).step + " tentative(s)");
                                } catch (Exception e) {
                                    ErrorReporter.report(e);
                                }

                            } else {
                                try {
                                    eventCacheRepository.logEvent(MessageType.INFO, "Une erreur est apparue pour la commande " + ((AlertSender) bootstrap.pending.get(0)).sendType + " avec " + ((AlertSender) bootstrap.pending.get(0)).step + " tentative(s)");
                                } catch (Exception e) {
                                    ErrorReporter.report(e);
                                }

                                ((AlertSender) bootstrap.pending.get(0)).step = ((AlertSender) bootstrap.pending.get(0)).step + 1;
                                // A head is dropped once its count passes 3. For example, a
                                // failure that raises step from 3 to 4 removes it, while going
                                // from 2 to 3 keeps it.
                                if (((AlertSender) bootstrap.pending.get(0)).step > 3) {
                                    try {
                                        eventCacheRepository.logEvent(MessageType.INFO, "Trop de tentative(s) pour la commande " + ((AlertSender) bootstrap.pending.get(0)).sendType + " avec " + ((AlertSender) bootstrap.pending.get(0)).step + " tentative(s), on annule la commande");
                                    } catch (Exception e) {
                                        ErrorReporter.report(e);
                                    }

                                    // Too many attempts: drop the first command
                                    ArrayList<AlertSender> al = bootstrap.pending;
                                    ArrayList<AlertSender> pending = new ArrayList();
                                    int index = -1;
                                    for (AlertSender next : al) {
                                        if (++index < 0) {
                                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        if (index != 0) {
                                            pending.add(next);
                                        }
                                    }
                                    bootstrap.pending = pending;
                                }
                                // This runs whether or not the head was dropped, so the error path
                                // always frees the flag.
                                bootstrap.running = false;
                                bootstrap.start();
                                LocationPriorityManager.setPriority(LocationPriority.LOW);
                            }
                        }
                    } else {
                        return unit;
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    // Clearing the flag here means an exception does not leave later passes turned
                    // away by the guard.
                    bootstrap.running = false;
                }
                return unit;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                RecordPasswordConfirmViewModel recordPasswordConfirmViewModel = (RecordPasswordConfirmViewModel) this.target;
                try {
                    // getClass() makes a null bluetoothSetup throw NullPointerException, which the
                    // outer catch reports before anything else runs.
                    recordPasswordConfirmViewModel.bluetoothSetup.getClass();
                    // The Bluetooth service is stopped only when BluetoothSetup reports Bluetooth
                    // as ready.
                    if (BluetoothSetup.isBluetoothReady()) {
                        BluetoothSetup bluetoothSetup = recordPasswordConfirmViewModel.bluetoothSetup;
                        bluetoothSetup.getClass();
                        try {
                            ScanFilter locks = BluetoothServiceV2.lock;
                            Context context = bluetoothSetup.application;
                            try {
                                // The stop goes through the application context held by
                                // bluetoothSetup, and its failure is reported without ending the
                                // body.
                                context.stopService(new Intent(context, BluetoothServiceV2.class));
                            } catch (Exception e) {
                                ErrorReporter.report(e);
                            }
                        } catch (Exception e) {
                            ErrorReporter.report(e);
                        }
                    }
                    AccountManager accountManager = recordPasswordConfirmViewModel.userRepository;
                    accountManager.getClass();
                    try {
                        b2 preferences = b2.j_3;
                        // When b2.j_3 exists and Z() is true, the code is cleared through the
                        // account manager; otherwise it is cleared through b2.j_3 directly if that
                        // is present.
                        if (preferences != null && preferences.Z()) {
                            accountManager.saveRecordsCode("");
                        } else {
                            b2 preferences2 = b2.j_3;
                            if (preferences2 != null) {
                                preferences2.g0("");
                            }
                        }
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                    // As above, getClass() makes a null userRepository fail here, before the reset
                    // runs.
                    recordPasswordConfirmViewModel.userRepository.getClass();
                    // The steps above catch their own failures, so this reset still runs.
                    // LOGIN_SUCCESS (the state the screen handles) is posted only if resetUserData returns normally.
                    AccountManager.resetUserData();
                    recordPasswordConfirmViewModel.state.postValue(new OneShotEvent(RecordPasswordConfirmState.LOGIN_SUCCESS));
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                return unit;
            }
        }
    }

    /**
     * Always uses arity 2. create() calls it for every variant except 1, binding the given target
     * and variant.
     */
    public HomeTask(Object target, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }
}
