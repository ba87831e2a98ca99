/*
 * Explains a permission request and reports the user's choice: the positive button passes true to
 * dismissCallback and the negative button passes false. The message is a TextView set as the
 * dialog's custom view, so links in it can be followed.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class PermissionExplanationDialog : DialogFragment() {
    /**
     * These are fixed resource ids that onCreateDialog reads.
     */
    val titleResId = R.string.popup_permission_explanation_title
    val messageResId = R.string.popup_permission_explanation_description
    val positiveResId = R.string.popup_permission_explanation_description_positive
    val negativeResId = R.string.popup_permission_explanation_description_negative

    /**
     * Receives true or false depending on which button was pressed, and is cleared in
     * onDestroyView.
     */
    var dismissCallback: ((Boolean) -> Unit)? = {}

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            dismissCallback = null
        } catch (exception: Exception) {
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val messageView = TextView(requireContext()).apply {
            // Setting the text by resource id keeps any styling or link spans that the string
            // resource defines.
            setText(messageResId)
            // textSize is in scaled pixels, but setPadding takes raw pixels, so the 20 px padding
            // looks smaller on denser screens.
            textSize = 20f
            setPadding(20, 20, 20, 20)
            // Without LinkMovementMethod, links in the text would be displayed but would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        return AlertDialog.Builder(context)
            .setTitle(getString(titleResId))
            .setView(messageView)
            .setCancelable(false)
            .setPositiveButton(getString(positiveResId)){ _, _ ->
                dismissCallback?.invoke(true)
            }
            .setNegativeButton(getString(negativeResId)){ _, _ ->
                dismissCallback?.invoke(false)
            }.create()
    }
}
