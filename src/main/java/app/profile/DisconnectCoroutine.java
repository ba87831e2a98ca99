/*
 * Coroutine body that DialogConfirmListener launches on the IO dispatcher after a delete-account
 * or logout confirmation. invoke follows the coroutine-lambda protocol: it makes a fresh instance
 * bound to the caller's continuation through create and runs invokeSuspend on it with Unit.
 * invokeSuspend has no suspension point and returns Unit directly. Its three steps run in a fixed
 * order: reset user data together with stopping Bluetooth, clear the preference store, then post
 * the result event. Each step sits in its own try, so a failure in one still lets the later ones
 * run.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;

import app.auth.AccountManager;
import app.bluetooth.setup.BluetoothSetup;
import app.event.OneShotEvent;

import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import kotlin.jvm.functions.Function2;

import work.trigger.Logger2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two sign-out variants chosen by variable: 0 (account deletion, local only) and 1 (logout) both
 * clear the stored user through AccountManager.resetUserData(). Both stop the Bluetooth service when ready, clear preferences and post
 * DISCONNECTION_DONE, which StateObserver turns into a splash restart.
 */
public final class DisconnectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the bluetoothSetup, preferencesStore and stateEvents that both variants use.
     */
    public final ProfileViewModel model;
    /**
     * Chooses the variant. create maps every value other than 0 to 1, so a coroutine built with 5
     * acts as variant 1 once it is copied.
     */
    public final int variable;
    public DisconnectCoroutine(ProfileViewModel model, kotlin.coroutines.Continuation cont, int choiceNumber) {
        // The arity of 2 matches Function2: a coroutine scope and a continuation.
        super(2, cont);
        this.variable = choiceNumber;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variable = this.variable;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (variable) {
            case 0: {
                // Runs on a fresh copy made by create, with unit as the input to invokeSuspend.
                DisconnectCoroutine coroutine = (DisconnectCoroutine) this.create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            // The same path as case 0; the two variants differ only inside invokeSuspend.
            default: {
                DisconnectCoroutine coroutine = (DisconnectCoroutine) this.create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
        switch (this.variable) {
            case 0:
                return new DisconnectCoroutine(this.model, completion, 0);
            default:
                return new DisconnectCoroutine(this.model, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variable = this.variable;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ProfileViewModel model = this.model;
        switch (variable) {
            case 0: {
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows the failure if the coroutine was resumed with one, before any step runs
                // and outside every try.
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    BluetoothSetup bluetoothSetup = model.bluetoothSetup;
                    // resetUserData shares a try with the Bluetooth stop, so if it throws the service
                    // stop is skipped; preferences are still cleared and the event still posted.
                    AccountManager.resetUserData();
                    // In this variant the service stop comes after resetUserData, the reverse of
                    // variant 1.
                    if (BluetoothSetup.isBluetoothReady()) {
                        try {
                            BluetoothServiceV2.Companion companion = BluetoothServiceV2.Companion;
                            Context context = bluetoothSetup.application;
                            try {
                                // The innermost catch handles errors from stopService. The middle
                                // one handles errors reading bluetoothSetup.application, such as a
                                // null bluetoothSetup.
                                context.stopService(new Intent(context, BluetoothServiceV2.class));
                            } catch (Exception exception) {
                                Logger2.w(exception);
                            }
                        } catch (Exception exception) {
                            Logger2.w(exception);
                        }
                    }
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                try {
                    // Runs whatever happened in the step before, and clears every entry in one
                    // edit.
                    model.preferencesStore.preferences.edit().clear().apply();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                try {
                    // Wrapping the state in a OneShotEvent means a value delivered again is acted
                    // on only once.
                    model.stateEvents.postValue(new OneShotEvent(ProfileState.DISCONNECTION_DONE));
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return unit;
            }
            default: {
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    // Bluetooth is stopped before resetUserData in this variant. If
                    // isBluetoothReady itself throws, resetUserData is skipped for this run.
                    if (BluetoothSetup.isBluetoothReady()) {
                        // bluetoothSetup is read only when Bluetooth is ready, unlike variant 0,
                        // which reads it before the check.
                        BluetoothSetup bluetoothSetup = model.bluetoothSetup;
                        try {
                            BluetoothServiceV2.Companion companion = BluetoothServiceV2.Companion;
                            Context context = bluetoothSetup.application;
                            try {
                                context.stopService(new Intent(context, BluetoothServiceV2.class));
                            } catch (Exception exception) {
                                Logger2.w(exception);
                            }
                        } catch (Exception exception) {
                            Logger2.w(exception);
                        }
                    }

                    AccountManager.resetUserData();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                try {
                    // Clearing and posting happen in the same order as in variant 0 and do not
                    // depend on the first step succeeding.
                    model.preferencesStore.preferences.edit().clear().apply();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                try {
                    model.stateEvents.postValue(new OneShotEvent(ProfileState.DISCONNECTION_DONE));
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return unit;
            }
        }
    }

}
