/*
 * Shows the result of a forgot-password request: resultState picks one of three messages, and OK
 * runs dismissCallback. The caller sets resultState before the dialog is created, because
 * onCreateDialog reads it only once when building the message.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class ForgotPasswordDialog: DialogFragment() {

    /**
     * Stays SUCCESS unless the caller changes it, so an unset state shows the mail-sent message.
     */
    var resultState: ForgotPasswordState = ForgotPasswordState.SUCCESS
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
        // The when has no else branch, so it must name every ForgotPasswordState value to compile.
        // For example, NO_MAIL_SERVER_SIDE selects the server-side no-mail description id, and
        // getString then turns that id into text.
        val message = when (resultState) {
            ForgotPasswordState.NO_MAIL -> R.string.fragment_login_forgot_password_but_no_mail_dialog_description
            ForgotPasswordState.NO_MAIL_SERVER_SIDE -> R.string.fragment_login_forgot_password_but_no_mail_server_side_dialog_description
            ForgotPasswordState.SUCCESS -> R.string.fragment_login_forgot_password_mail_sent_with_success_dialog_description
        }.let { getString(it) }
        return AlertDialog.Builder(context)
            .setTitle(
                getString(R.string.fragment_login_forgot_password_title)
            )
            .setMessage(message)
            .setPositiveButton(getString(android.R.string.ok)){ _,_ -> dismissCallback?.invoke() }
            .create()
    }
}
