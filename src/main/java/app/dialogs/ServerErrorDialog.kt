/*
 * Warns about a server error and calls dismissCallback when OK is pressed. Closing the dialog any
 * other way does not call it.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class ServerErrorDialog: DialogFragment() {
    /**
     * Supplied by the caller. It starts as a no-op and becomes null in onDestroyView, after which
     * the OK handler does nothing.
     */
    var dismissCallback: (() -> Unit)? = {}

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Skipped if super.onDestroyView throws, because the exception is caught and logged
            // past this line.
            dismissCallback = null
        } catch (exception: Exception) {
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // AlertDialog closes itself on any button press; the OK handler runs the caller's callback.
        return AlertDialog.Builder(context)
            .setTitle(getString(R.string.global_warning))
            .setMessage(getString(R.string.global_popup_serveur_error_message))
            .setPositiveButton(
                getString(android.R.string.ok)
            ) { _, _ ->
                dismissCallback?.invoke()
            }
            .create()
    }
}
