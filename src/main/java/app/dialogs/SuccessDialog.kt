/*
 * Confirms that an action finished, with a success title and a done message, and calls
 * dismissCallback on OK. A back press closes the dialog without that call.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class SuccessDialog: DialogFragment() {
    /**
     * Starts as an empty lambda and is set to null once the view is destroyed.
     */
    var dismissCallback: (() -> Unit)? = {}

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            dismissCallback = null
        } catch (exception: Exception) {
            // Teardown errors are logged instead of propagating out of onDestroyView.
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // AlertDialog dismisses itself after the click; the OK handler runs the caller's callback.
        return AlertDialog.Builder(context)
            .setTitle(getString(R.string.global_popup_success_title))
            .setMessage(getString(R.string.global_done))
            .setPositiveButton(
                getString(android.R.string.ok)
            ) { _, _ ->
                dismissCallback?.invoke()
            }
            .create()
    }
}
