/*
 * Shows a full-screen premium offer dialog. Its buy button starts a monthly subscription purchase
 * through BillingManager, and its close button dismisses the dialog.
 */
package app.purchase

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.domiedigital.geozen.R
import io.sentry.b2
import com.google.android.material.button.MaterialButton as z0_2

class PremiumDialogFragment : DialogFragment() {

    var binding: b2? = null


    /**
     * The dialog is built directly from a layout with no title bar, instead of inflating a
     * fragment view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.PremiumDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.premium_dialog)

        // Dimension plein écran
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // bouton fermer
        dialog.findViewById<ImageView>(R.id.btnClose)?.setOnClickListener {
            dialog.dismiss()
        }

        // bouton pour acheter
        dialog.findViewById<z0_2>(R.id.ctaBuy)!!.setOnClickListener {
            // The coroutine runs in the fragment's lifecycleScope. If the fragment is destroyed,
            // it is cancelled along with the wait for the purchase result.
            lifecycleScope.launch { BillingManager.startPurchase2(requireActivity(), "sub_premium_monthly_monsherif_plus") }
        }

        dialog.findViewById<TextView>(R.id.manageSub)!!.setOnClickListener {
        }

        return dialog
    }
}
