/*
 * Tells the user the email is already in use, under the generic error title, and returns control
 * through dismissCallback when OK is pressed. Other ways of closing the dialog skip the callback.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class EmailAlreadyUsedDialog: DialogFragment() {
    /**
     * Is a no-op by default. The caller replaces it, and onDestroyView sets it to null.
     */
    var dismissCallback: (() -> Unit)? = {}

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            dismissCallback = null
        } catch (exception: Exception) {
            // Exceptions from the base onDestroyView are logged here instead of being rethrown.
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // AlertDialog dismisses itself on the click; the OK handler runs the caller's callback.
        return AlertDialog.Builder(context)
            .setTitle(getString(R.string.global_error))
            .setMessage(getString(R.string.email_already_used_description))
            .setPositiveButton(
                getString(android.R.string.ok)
            ) { _, _ ->
                dismissCallback?.invoke()
            }
            .create()
    }
}
