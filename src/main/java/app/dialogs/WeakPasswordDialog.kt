/*
 * Shows the weak-password message from string resources and calls dismissCallback when the
 * acknowledgement button is pressed. Closing the dialog by other means does not reach the caller.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class WeakPasswordDialog : DialogFragment() {
    /**
     * Is an empty lambda until the caller assigns one. onDestroyView sets it to null, so later
     * presses reach nothing.
     */
    var dismissCallback: (() -> Unit)? = {}

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // If super.onDestroyView throws, this line is skipped and the exception goes to
            // Logger2.warn.
            dismissCallback = null
        } catch (exception: Exception) {
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Strings are read through context?, so a null context gives null text rather than
        // throwing as getString would. The handler runs the caller's callback.
        return AlertDialog.Builder(context)
            .setTitle(context?.getString(R.string.monsherif_Votre_mot_de_passe_est_trop_faible))
            .setMessage(context?.getString(R.string.monsherif_Votre_mot_de_passe_doit_au_moins_faire_8_caractres_au_moins_contenir_une_majuscule_un_chiffre_une_minuscule_et_au_moins_un_caractre_spcial_parmis_les_lments_suivants_))
            .setPositiveButton(
                context?.getString(R.string.monsherif_Jai_compris)
            ) { _, _ ->
                dismissCallback?.invoke()
            }
            .create()
    }
}
