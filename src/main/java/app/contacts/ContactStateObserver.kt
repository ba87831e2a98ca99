/*
 * Applies one-shot events to the screen of a ContactActivity, with the branch fixed by the kind
 * given at construction. Each branch casts the event's content to the type its kind carries and
 * does nothing when that content is null. The list branch relies on ContactScreen having set a
 * ContactAdapter on the list, and it reuses ContactFilter so that reloaded data keeps the current
 * search.
 */
package app.contacts

import android.view.View
import android.widget.EditText
import android.widget.Filter
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.event.OneShotEvent
import app.message.MessageType
import model.Contact
import com.norlenor.sherif.ui.contact.ContactAdapter
import app.util2.ReactiveSource
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.contact.ContactActivity

/**
 * Observes contact screen events: kind 0 the loading state (0 shows the progress bar),
 * kind 1 the loaded contact list, any other kind whether the SMS limit was reached.
 */
class ContactStateObserver(
        private val activity: ContactActivity,
        private val kind: Int
) : Observer<OneShotEvent> {

    override fun onChanged(event: OneShotEvent) {
        when (kind) {
            0 -> {
                val holderProgress = event.contentIfNotHandled as Int?
                val host = activity
                holderProgress?.also {
                    // Only 0 shows the progress bar; 4 and every other value show the list, so for
                    // example 3 falls to the else branch and calls showContent.
                    when (it) {
                        4 -> {
                            host.viewMvc?.showContent()
                        }

                        0 -> {
                            host.viewMvc?.also {
                                try {
                                    it.findViewById<ProgressBar>(R.id.pb_feature_contact)?.also {
                                        it.visibility = View.VISIBLE
                                    }
                                    it.findViewById<RecyclerView>(R.id.rv_feature_contact)?.also {
                                        it.visibility = View.GONE
                                    };
                                } catch (e: Exception) {
                                    work.trigger.Logger2.warn(e)
                                }
                            }
                        }

                        else -> {
                            host.viewMvc?.showContent()
                        }
                    }
                }
            }

            1 -> {
                val holderProgress = event.contentIfNotHandled as ArrayList<Contact>?
                holderProgress?.also { data ->
                    activity.viewMvc?.also {
                        // Items are replaced in place on the adapter's own list and then
                        // refreshed, so the adapter object stays the same; any failure, such as a
                        // missing list view, is logged.
                        try {
                            (it.view?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter)
                                    .items.clear()
                            (it.view?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter)
                                    .items.addAll(data)
                            (it.view?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter)
                                    .refresh()
                            // Reapplies the text now in the search field, so a reload while a
                            // query is typed shows only matching contacts rather than the full
                            // list.
                            val filter: Filter = ContactFilter(
                                    it.view?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter
                            )
                            filter.filter(
                                    it.view?.findViewById<EditText>(R.id.et_search_contact)?.text
                            )
                        } catch (e: Exception) {
                            work.trigger.Logger2.warn(e)
                        }
                    }
                }
            }


            else -> {
                (event.contentIfNotHandled as Boolean?)?.takeIf {
                    it
                }?.also {
                    // Only a true flag posts the INFO message with the SMS limit text; false or
                    // null content posts nothing.
                    ReactiveSource.postToMainThread(
                            MessageType.INFO,
                            activity.getString(R.string.contact_sms_max),
                            activity
                    )
                }
            }
        }
    }
}
