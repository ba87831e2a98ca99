/*
 * Asks for confirmation before an audio recordings password reset. dismissCallback takes no
 * argument, so the caller learns only that confirmation happened, never that the user declined.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.domiedigital.geozen.R
import work.trigger.Logger2

class ResetAudioPasswordDialog: DialogFragment() {
    /**
     * Is an empty lambda until set, and becomes null after onDestroyView, when a confirmation no
     * longer reaches the caller.
     */
    var dismissCallback: (() -> Unit)? = {}

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Cleared only when the base teardown does not throw.
            dismissCallback = null
        } catch (exception: Exception) {
            Logger2.warn(exception)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Strings come through context?, giving null text instead of an exception when there is no
        // context. Confirmer runs the caller's reset; Annuler only dismisses the dialog.
        return AlertDialog.Builder(context)
            .setTitle(context?.getString(R.string.monsherif_Reset_du_mot_de_passe_des_enregistrements_audios))
            .setMessage(context?.getString(R.string.monsherif_Vous_allez_tre_dconnect_de_votre_compte_il_vous_suffira_de_vous_reconnecter_il_vous_sera_alors_demand_de_dfinir_un_nouveau_mot_de_passe_pour_vos_enregistrements_audios))
            .setPositiveButton(
                context?.getString(R.string.monsherif_Confirmer)
            ) { _, _ ->
                dismissCallback?.invoke()
            }
            .setNegativeButton(
                context?.getString(R.string.monsherif_Annuler)
            ) { _, _ ->

            }
            .create()
    }
}
