/*
 * Turns contact screen events into work: each debounced search query filters the adapter of the
 * screen's contact list, and each contact toggle goes to the view model of every host activity.
 */
package app.contacts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ContactListener as ContactToggleListener
import model.Contact
import com.norlenor.sherif.ui.contact.ContactAdapter
import io.reactivex.functions.Consumer
import textevents.SearchQuery
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.contact.ContactActivity

class ContactEventHandler(
        private val screen: ContactScreen
) : Consumer<SearchQuery>,
        ContactToggleListener {

    override fun accept(query: SearchQuery) {
        val cv = screen.view?.findViewById<RecyclerView>(R.id.rv_feature_contact)
        val contactAdapter = cv?.adapter as ContactAdapter
        ContactFilter(contactAdapter).filter(query.text)
    }

    /**
     * A failing toggle is logged and the loop goes on to the next host; a host that is not a
     * ContactActivity fails the cast, and the outer catch logs it and ends the loop.
     */
    override fun onContactClicked(contact: Contact, view: View, cb: Boolean) {
        try {
            screen.hosts().forEach {
                val activity: ContactActivity = it as ContactActivity
                try {
                    activity.contactViewModel.toggleContact(contact, cb)
                } catch (e: Exception) {
                    work.trigger.Logger2.warn(e)
                }
            }
        } catch (e: Exception) {
            work.trigger.Logger2.warn(e)
        }
    }
}
