/*
 * Dialog fragment that shows a preset dialog or, failing that, an empty AlertDialog built once and
 * then reused, and that forwards cancellation to an optional listener.
 */
package app.verify;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import common.Guard;

public class ErrorDialogFragment extends DialogFragment {

    public Dialog dialog;
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // A preset dialog is returned as is; only the fallback path turns off showsDialog, and it
        // needs a non-null context to build the AlertDialog on first use.
        Dialog result = this.dialog;
        if (result == null) {
            this.setShowsDialog(false);
            if (this.alertDialog == null) {
                Context context = this.getContext();
                Guard.checkNotNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }

            result = this.alertDialog;
        }

        return result;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }
    }
}
