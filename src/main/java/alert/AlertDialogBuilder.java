/*
 * Turns an AlertDialogParams into an appcompat AlertDialog. The two setters fill the button fields
 * and return the builder for chaining, while title, message and cancelable are set on params
 * directly. create() copies every field into an AlertDialog.Builder, and show() creates a dialog
 * and then displays it.
 */
package alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an appcompat AlertDialog from params, which callers fill field by field (title, message,
 * cancelable, buttons) before create() or show().
 */
public final class AlertDialogBuilder {
    public final AlertDialogParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertDialogParams(context);
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable);
        // A button whose text is null is left off the dialog, and any listener set for it is
        // dropped.
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return builder.create();
    }

    /**
     * Each call builds a new dialog from the params as they stand, so calling it twice shows two
     * dialogs.
     */
    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
