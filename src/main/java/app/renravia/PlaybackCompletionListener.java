/*
 * When playback ends, clears the fragment's password-prompt flag, releases the fragment's current
 * MediaPlayer and puts the play icon back on the button.
 */
package app.renravia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.domiedigital.geozen.R;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RenraViaFragment fragment;
    public final ImageView playButton;
    public final Context context;

    public PlaybackCompletionListener(RenraViaFragment renraViaFragment, ImageView imageView, Context context) {
        this.fragment = renraViaFragment;
        this.playButton = imageView;
        this.context = context;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        RenraViaFragment fragment = this.fragment;
        fragment.passwordPromptShown = false;
        // Uses the fragment's player field rather than the mp argument; if the field is null there
        // is nothing to release.
        MediaPlayer mediaPlayer = fragment.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        Drawable drawable = context.getDrawable(R.drawable.v2_icon_play_song_blue_fonce);
        playButton.setImageDrawable(drawable);
    }
}
