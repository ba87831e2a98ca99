package app.contacts

import android.widget.Filter
import com.norlenor.sherif.ui.contact.ContactAdapter
import model.Contact

/** Shows the adapter's contacts whose name or number contains the query (ignoring case); all of them for an empty query. */
class ContactFilter(val adapter: ContactAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString()?.trim().orEmpty()
        val matches = adapter.items.filter {
            query.isEmpty() || it.name.orEmpty().contains(query, true) || it.number.orEmpty().contains(query, true)
        }
        return FilterResults().apply {
            values = ArrayList(matches)
            count = matches.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.contacts.clear()
        adapter.contacts.addAll(results.values as List<Contact>)
        adapter.notifyDataSetChanged()
    }
}
