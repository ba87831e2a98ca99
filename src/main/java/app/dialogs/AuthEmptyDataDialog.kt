/*
 * Shows the empty-data authentication error with a single close button that hands control back to
 * the caller through dismissCallback. Closing the dialog any other way, such as with a back press,
 * does not run the callback.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class AuthEmptyDataDialog : DialogFragment() {
    /**
     * Starts as a no-op lambda, so the button works before a caller assigns one. It becomes null
     * after onDestroyView, and the ?.invoke calls then do nothing.
     */
    var dismissCallback: (() -> Unit)? = {}

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Reached only if super.onDestroyView returns normally; if that call throws, the
            // exception goes to Logger2.warn and the callback stays set.
            dismissCallback = null
        } catch (exception: Exception) {
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // AlertDialog closes itself on any button press; the handler runs the caller's callback.
        return AlertDialog.Builder(context)
            .setTitle(getString(R.string.authentication_popup_error_empty_data_title))
            .setMessage(getString(R.string.authentication_popup_error_empty_data_description))
            .setPositiveButton(
                getString(R.string.global_understood_button_close)
            ) { _, _ ->
                dismissCallback?.invoke()
            }
            .create()
    }
}
