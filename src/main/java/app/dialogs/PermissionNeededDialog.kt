/*
 * Warns that a permission is needed and offers one button that opens the system settings screen
 * and then runs dismissCallback. The user then enables the permission there by hand.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class PermissionNeededDialog : DialogFragment() {
    @JvmField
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
        val builder = AlertDialog.Builder(context)
            .setTitle(getString(R.string.global_warning))
            .setMessage(getString(R.string.global_popup_permission_needed_description))
            .setPositiveButton(getString(R.string.global_popup_permission_needed_enable_manually)){ _, _ ->
                startActivity(Intent(Settings.ACTION_SETTINGS))
                // Runs only after startActivity returns; if starting the settings screen throws,
                // the callback is skipped.
                dismissCallback?.invoke()
            }

        return builder.create()
    }
}
