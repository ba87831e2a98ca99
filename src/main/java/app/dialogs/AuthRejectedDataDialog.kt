/*
 * Shows the rejected-data error under the generic error title with one close button that runs
 * dismissCallback. A back press closes the dialog without running the callback.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class AuthRejectedDataDialog: DialogFragment() {
    var dismissCallback: (() -> Unit)? = {}

    override fun onDestroyView() {
        // super.onDestroyView runs first. Any exception from it is logged, and it also skips the
        // line that clears dismissCallback.
        try {
            super.onDestroyView()
            dismissCallback = null
        } catch (exception: Exception) {
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context)
            .setTitle(getString(R.string.global_error))
            .setMessage(getString(R.string.authentication_popup_error_rejected_data_description))
            .setPositiveButton(
                getString(R.string.global_understood_button_close)
            ) { _, _ ->
                dismissCallback?.invoke()
            }
            .create()
    }
}
