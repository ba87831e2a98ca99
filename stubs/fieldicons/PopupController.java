package fieldicons;

import android.widget.EditText;

/**
 * Stand-in for material's clear-text end icon of a TextInputLayout under the invented name
 * app.home.ViewClickListener (kind 4) casts its owner to: the field it clears and the icon state it
 * refreshes afterwards.
 */
public abstract class PopupController {
    public EditText editText;

    public abstract void refreshState();
}
