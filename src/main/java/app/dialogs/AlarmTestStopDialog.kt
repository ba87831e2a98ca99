/*
 * Shows a cancelable dialog with one button whose own handler does nothing, and reports every
 * closing of it through onDismiss instead. The caller sets dismissCallback before showing it, and
 * onDestroyView clears it afterwards.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class AlarmTestStopDialog: DialogFragment() {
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
        isCancelable = true
        return AlertDialog.Builder(context)
            .setTitle("")
            .setCancelable(true)
            .setPositiveButton(
                getString(R.string.feature_alarm_test_stop)
            ) {  _, _ ->

            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for the button press and for a back press alike, since each of them dismisses the
        // dialog and reaches this override.
        dismissCallback?.invoke()
    }
}
