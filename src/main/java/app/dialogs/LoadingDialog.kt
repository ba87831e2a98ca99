/*
 * Shows a title and message with no buttons and no callback. It stays open until code dismisses it
 * or the user cancels it.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class LoadingDialog : DialogFragment() {
    
    /**
     * Only logs a failure from the base onDestroyView, because this dialog has no callback to
     * clear.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
        } catch (exception: Exception) {
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context)
        .setTitle(getString(R.string.global_popup_loading_title))
        .setMessage(getString(R.string.global_popup_loading_description))
        .create()
    }
}
