/*
 * Audio focus listener that ignores every focus change, so a focus request can be made without
 * reacting to gains or losses.
 */
package app.audio;

import android.media.AudioManager;

public final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int i) {
    }
}
