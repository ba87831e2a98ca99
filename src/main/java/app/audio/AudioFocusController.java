package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Audio of the pro engine's Twilio call: holds the focus request so TwilioCallListener can give it
 * back when the call ends.
 */
public final class AudioFocusController {
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;
    /** Voice-call volume, speaker state and mode from before the call, restored when it ends. */
    public int previousVolume;
    public boolean previousSpeakerphoneOn;
    public int previousMode;

    public AudioFocusController(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public final void requestAudioFocus() {
        AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setOnAudioFocusChangeListener(new NoOpAudioFocusListener())
                .build();
        focusRequest = request;
        audioManager.requestAudioFocus(request);
    }

    /** Earpiece route: focus, in-communication mode, speaker off. */
    public final void prepareCallAudio() {
        previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        previousSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        previousMode = audioManager.getMode();
        requestAudioFocus();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(false);
    }
}
