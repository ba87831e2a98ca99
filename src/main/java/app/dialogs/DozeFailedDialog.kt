/*
 * Reports the doze-request failure using the platform alert title and OK label, and runs
 * dismissCallback when OK is pressed. The callback is cleared when the view is destroyed.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class DozeFailedDialog : DialogFragment() {
    @JvmField
    var dismissCallback: (() -> Unit)? = {}

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // After this, a late OK click does nothing because the handler's ?.invoke finds null.
            dismissCallback = null
        } catch (exception: Exception) {
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(android.R.string.dialog_alert_title))
            .setMessage(getString(R.string.msg_request_doze_failed_all))
            .setCancelable(false)
            .setPositiveButton(
                getString(android.R.string.ok)
            ) { _, _ ->
                dismissCallback?.invoke()
            }
        
        return builder.create()
    }
}
