/*
 * Shows the incorrect-data authentication error with one close button, which runs dismissCallback.
 * The callback is cleared in onDestroyView, so a caller assigns it after creating the fragment and
 * before the user can press the button.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class AuthIncorrectDataDialog: DialogFragment() {
    /**
     * Defaults to an empty lambda and is set to null once the view is destroyed, so the fragment
     * no longer holds the caller's code.
     */
    var dismissCallback: (() -> Unit)? = {}

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            dismissCallback = null
        } catch (exception: Exception) {
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // AlertDialog dismisses itself after any button click; the press also runs the caller's
        // callback.
        return AlertDialog.Builder(context)
            .setTitle(getString(R.string.authentication_popup_error_incorrect_data_title))
            .setMessage(getString(R.string.authentication_popup_error_incorrect_data_description))
            .setPositiveButton(
                getString(R.string.global_understood_button_close)
            ) { _, _ ->
                dismissCallback?.invoke()
            }
            .create()
    }
}
