package modes;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/** Stand-in for appcompat's SupportActionModeWrapper: a platform ActionMode over a ModeBase. */
public class ModeWrapper extends SupportActionModeWrapper {
    public final ModeBase mode;

    public ModeWrapper(Context context, ModeBase mode) {
        super(context, mode);
        this.mode = mode;
    }
}
