/*
 * Warns that a field was left empty and calls dismissCallback when OK is pressed. That call is the
 * only signal the caller gets, and it is not sent when the dialog is closed by other means.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class EmptyFieldDialog: DialogFragment() {
    /**
     * Assigned by the caller. The default empty lambda keeps the OK handler harmless when none is
     * set.
     */
    var dismissCallback: (() -> Unit)? = {}

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Set only after the base teardown succeeds.
            dismissCallback = null
        } catch (exception: Exception) {
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // AlertDialog closes itself when any button is pressed; the OK handler runs the caller's
        // callback.
        return AlertDialog.Builder(context)
            .setTitle(getString(R.string.global_warning))
            .setMessage(getString(R.string.global_popup_field_empty_description))
            .setPositiveButton(
                getString(android.R.string.ok)
            ) { _, _ ->
                dismissCallback?.invoke()
            }
            .create()
    }
}
