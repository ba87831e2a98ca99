/*
 * Voice-call listener that manages device audio across a call's life cycle for a
 * BluetoothProServiceEngine. On connect it either forces speakerphone at maximum voice-call volume
 * or hands setup to the engine's AudioFocusController, then shows a success toast. A connect
 * failure is logged and produces a failure toast. On disconnect it abandons the stored focus
 * request and restores the mode, volume and speakerphone values held by the controller. The
 * reconnect and ringing callbacks only pass a fixed label to checkReceiver. Every callback that
 * touches audio needs the engine's callAudioManager to have been set first.
 */
package app.audio;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.library.service.BluetoothProServiceEngine;
import com.twilio.voice.Call;
import com.twilio.voice.CallException;

import app.message.MessageType;
import app.message.ToastManager;
import app.toasts.ToastManagerProvider;
import net.ralmero.CommonUtils;
import work.trigger.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class TwilioCallListener implements Call.Listener {
    public final BluetoothProServiceEngine engine;
    /**
     * When true, onConnected forces speakerphone and maximum volume itself; when false, it uses
     * the controller's prepareCallAudio instead.
     */
    public final boolean routeToSpeaker;

    public TwilioCallListener(BluetoothProServiceEngine bluetoothProServiceEngine, boolean z) {
        this.engine = bluetoothProServiceEngine;
        this.routeToSpeaker = z;
    }

    @Override
    public final void onConnectFailure(Call call, CallException callException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(callException, "callException");
        try {
            // The inner catch keeps a logging failure from blocking the failure toast below.
            Logger2.logError(callException);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        BluetoothProServiceEngine context = this.engine;
        try {
            ToastManager instance = ToastManagerProvider.getToastManager();
            String string = context.getString(R.string.toast_twilio_fail_to_launch);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            instance.show(string, context, MessageType.INFO);
            // Runs only if the toast was shown without throwing, since both share one try.
            CommonUtils.checkReceiver("ON CONNECT FAILURE");
        } catch (Exception e2) {
            Logger2.logError(e2);
        }
    }

    @Override
    public final void onConnected(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        BluetoothProServiceEngine context = this.engine;
        try {
            if (this.routeToSpeaker) {
                AudioFocusController audioFocusController = context.callAudioManager;
                // An unset callAudioManager throws UninitializedPropertyAccessException; the outer
                // catch logs it, and the success toast still runs.
                if (audioFocusController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callAudioManager");
                    throw null;
                }
                AudioManager audioManager = audioFocusController.audioManager;
                try {
                    // Focus is requested before the mode changes. Mode 3 is MODE_IN_COMMUNICATION,
                    // and stream 0 is STREAM_VOICE_CALL, set to its own maximum: on a device whose
                    // maximum is 7, the volume becomes 7.
                    audioFocusController.requestAudioFocus();
                    audioManager.setMode(3);
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setStreamVolume(0, audioManager.getStreamMaxVolume(0), 0);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            } else {
                AudioFocusController audioFocusController2 = context.callAudioManager;
                if (audioFocusController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callAudioManager");
                    throw null;
                }
                audioFocusController2.prepareCallAudio();
            }
        } catch (Exception e2) {
            // If logging itself throws, the method returns without showing the success toast.
            try {
                Logger2.logError(e2);
            } catch (Exception e3) {
                Logger2.logError(e3);
                return;
            }
        }
        try {
            ToastManager instance = ToastManagerProvider.getToastManager();
            String string = context.getString(R.string.toast_twilio_successfully_launched);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            instance.show(string, context, MessageType.INFO);
        } catch (Exception e4) {
            Logger2.logError(e4);
        }
    }

    @Override
    public final void onDisconnected(Call call, CallException callException) {
        Intrinsics.checkNotNullParameter(call, "call");
        try {
            CommonUtils.checkReceiver("ON DISCONNECTED TWILIO");
            // Same not-set check as in onConnected; here a missing controller skips the whole
            // restore, and the outer catch logs it.
            AudioFocusController audioFocusController = this.engine.callAudioManager;
            if (audioFocusController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callAudioManager");
                throw null;
            }
            AudioManager audioManager = audioFocusController.audioManager;
            try {
                AudioFocusRequest audioFocusRequest = audioFocusController.focusRequest;
                // Only a stored focus request is abandoned; null means no request is held.
                if (audioFocusRequest != null) {
                    try {
                        audioManager.abandonAudioFocusRequest(audioFocusRequest);
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                }
            } catch (Exception e2) {
                try {
                    Logger2.logError(e2);
                } catch (Exception e4) {
                    Logger2.logError(e4);
                    return;
                }
            }
            try {
                // Mode 0 is MODE_NORMAL. The controller's previousMode is applied last, so the
                // call ends in that saved mode, with the voice stream and speakerphone set back to
                // their saved values.
                audioManager.setMode(0);
                audioManager.setStreamVolume(0, audioFocusController.previousVolume, 0);
                audioManager.setSpeakerphoneOn(audioFocusController.previousSpeakerphoneOn);
                audioManager.setMode(audioFocusController.previousMode);
            } catch (Exception e5) {
                Logger2.logError(e5);
            }
        } catch (Exception e3) {
            Logger2.logError(e3);
        }
    }

    @Override
    public final void onReconnected(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        CommonUtils.checkReceiver("ON RECONNECTED TWILIO");
    }

    @Override
    public final void onReconnecting(Call call, CallException callException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(callException, "callException");
        CommonUtils.checkReceiver("ON RECONNECTING TWILIO");
    }

    @Override
    public final void onRinging(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        CommonUtils.checkReceiver("ON RINGING TWILIO");
    }
}
