package fieldicons;

import android.widget.EditText;

/**
 * Stand-in for material's password-toggle end icon of a TextInputLayout under the invented name
 * app.home.ViewClickListener (kind 6) casts its owner to: the field whose masking it flips and the
 * icon state it refreshes afterwards.
 */
public abstract class PasswordFieldHolder {
    public EditText editText;

    public abstract void refreshState();
}
