/*
 * Pushes one-shot events from the SMS feature screen into its views. Each instance is built with a
 * kind that fixes how every event payload is read. Kind 0 treats the payload as a contact list: it
 * replaces the contact adapter's data, marks every contact selected, redraws the list and shows a
 * count out of 5. Any other kind treats the payload as text for the message field. Null payloads
 * and failures are skipped, and failures are only logged.
 */
package app.contact

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.event.OneShotEvent
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.contact.ContactAdapter
import com.norlenor.sherif.ui.smsfeature.FeatureSmsActivity
import work.trigger.Logger2

class FeatureSmsObserver(val activity: FeatureSmsActivity, val kind: Int) : Observer<OneShotEvent> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: OneShotEvent) {
        when (kind) {
            0 -> {
                // The unchecked cast trusts that kind-0 events carry a contact list; a null
                // payload means there is nothing to apply.
                val list = value.contentIfNotHandled as ArrayList<model.Contact>?
                if (list != null) {
                    val x = activity.viewMvc
                    if (x != null) {
                        try {
                            // If the list view or its adapter is absent, the cast of null to
                            // ContactAdapter throws, and the catch below logs it.
                            val firstSettlement = x.rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter
                            // Clearing before adding makes the event replace the shown contacts
                            // instead of appending to them.
                            firstSettlement.contacts.clear()
                            val pendingSettlement = x.rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter
                            pendingSettlement.contacts.addAll(list)
                            val secondSettlement = x.rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter
                            // Selected contacts are rebuilt from the same list, so every contact
                            // from the event starts out selected.
                            secondSettlement.selectedContacts.clear()
                            val thirdSettlement = x.rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter
                            thirdSettlement.selectedContacts.addAll(list)
                            val lastSettlement = x.rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter
                            // A full redraw is used because both backing lists were replaced
                            // wholesale.
                            lastSettlement.notifyDataSetChanged()

                            x.findViewById<TextView?>(R.id.tv_count_contact)?.apply {
                                // For example, three contacts give "3/5".
                                text = "${list.size}/5"
                            }
                        } catch (e: Exception) {
                            Logger2.w(e)
                        }
                    }
                }
            }
            else -> {
                val message = value.contentIfNotHandled as String?
                if (message != null) {
                    val editText = activity.viewMvc
                    if (editText != null) {
                        try {
                            // Overwrites whatever the user had typed in the message field.
                            editText.findViewById<EditText?>(R.id.et_feature_message)?.setText(message)
                        } catch (e: Exception) {
                            Logger2.w(e)
                        }
                    }
                }
            }
        }
    }
}
