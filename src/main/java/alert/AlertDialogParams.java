package alert;

import android.content.Context;
import android.content.DialogInterface;

/** What an AlertDialogBuilder's dialog shows; callers fill these fields before create() or show(). */
public final class AlertDialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public AlertDialogParams(Context context) {
        this.context = context;
    }
}
