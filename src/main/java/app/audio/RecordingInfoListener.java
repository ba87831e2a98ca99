/*
 * MediaRecorder info listener that stops a recording once it reaches its duration or file-size
 * limit. The variant selects the owner: 0 means target is a BluetoothProServiceEngine whose audio
 * controller holds the recorder, and any other value means target is an AlarmAudioController. Both
 * paths release the recorder, set the owner's recorder field to null and show a success toast;
 * only the alarm path then starts a record sync. Each step has its own catch, so a failed release
 * or toast does not stop the steps after it.
 */
package app.audio;

import android.content.Context;
import android.media.MediaRecorder;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.library.service.BluetoothProServiceEngine;

import app.audio2.AlarmAudioController;
import app.message.MessageType;
import app.message.ToastManager;
import app.recordsync.RecordSyncKt;
import app.toasts.ToastManagerProvider;
import work.trigger.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingInfoListener implements MediaRecorder.OnInfoListener {
    public final int variant;
    public final Object target;

    /**
     * The variant must match the concrete type of target. A mismatch throws ClassCastException out
     * of onInfo, because the casts sit outside the try blocks.
     */
    public RecordingInfoListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.media.MediaRecorder.OnInfoListener
    public final void onInfo(MediaRecorder mediaRecorder, int i, int i2) {
        switch (this.variant) {
            case 0:
                BluetoothProServiceEngine engine = (BluetoothProServiceEngine) this.target;
                try {
                    // 800: max duration reached, 801: max file size reached
                    if (i != 800) {
                        if (i != 801) {
                            // Every other info code returns at once and leaves the recorder
                            // running.
                            return;
                        }
                    }
                    try {
                        // The recorder is read from the engine's audio controller each time; a
                        // null field means there is nothing to release.
                        MediaRecorder mediaRecorder2 = engine.getAudioController().recorder;
                        if (mediaRecorder2 != null) {
                            mediaRecorder2.release();
                        }
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                    // The field is cleared even when release() threw, so the controller never
                    // keeps a finished recorder.
                    engine.getAudioController().recorder = null;
                    try {
                        ToastManager toastManager = ToastManagerProvider.getToastManager();
                        // The engine itself serves as the Context for both the string lookup and
                        // the toast.
                        String string = engine.getString(R.string.toast_audio_successfully_recorded);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        toastManager.show(string, engine, MessageType.SUCCESS);
                        return;
                    } catch (Exception e2) {
                        Logger2.logError(e2);
                        return;
                    }
                } catch (Exception e3) {
                    Logger2.logError(e3);
                    return;
                }
            default:
                AlarmAudioController alarmController = (AlarmAudioController) this.target;
                // The context is read before the try and is used only for the toast text and
                // display.
                Context context = alarmController.context;
                try {
                    // 800: max duration reached, 801: max file size reached
                    if (i != 800) {
                        if (i != 801) {
                            return;
                        }
                    }
                    try {
                        MediaRecorder mediaRecorder3 = alarmController.recorder;
                        if (mediaRecorder3 != null) {
                            mediaRecorder3.release();
                        }
                    } catch (Exception e4) {
                        Logger2.logError(e4);
                    }
                    alarmController.recorder = null;
                    try {
                        ToastManager toastManager2 = ToastManagerProvider.getToastManager();
                        String string2 = context.getString(R.string.toast_audio_successfully_recorded);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        toastManager2.show(string2, context, MessageType.SUCCESS);
                    } catch (Exception e5) {
                        Logger2.logError(e5);
                    }
                    try {
                        // This call sits in its own try, so the sync starts even if the toast
                        // failed; it uses the controller's account manager, record repository and
                        // sync manager.
                        RecordSyncKt.startRecordSync(alarmController.userRepository, alarmController.roomRecordRepository, alarmController.recordSync);
                        return;
                    } catch (Exception e6) {
                        Logger2.logError(e6);
                        return;
                    }
                } catch (Exception e7) {
                    Logger2.logError(e7);
                    return;
                }
        }
    }
}
