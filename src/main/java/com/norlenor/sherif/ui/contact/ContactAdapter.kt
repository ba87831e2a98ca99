package com.norlenor.sherif.ui.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bridge.TaggedPayload
import app.contacts.AlertType
import app.contacts.ContactListener
import app.contacts.ContactViewHolder
import com.domiedigital.geozen.R
import model.Contact

/**
 * Rows of contacts (layout item_contact). mode picks the row kind in ContactViewHolder.bind: 0 a
 * checkbox (the phone's contacts), a list id (1 SMS list, 3 alert list) a remove button.
 * items is the full list, contacts the rows shown (refresh or ContactFilter fill it from items).
 */
class ContactAdapter(
        val context: Context,
        val mode: Int,
        val imageLoader: TaggedPayload,
        val items: ArrayList<Contact>,
        val listener: ContactListener
) : RecyclerView.Adapter<ContactViewHolder>() {

    constructor(context: Context, type: AlertType, imageLoader: TaggedPayload, items: ArrayList<Contact>, listener: ContactListener) :
            this(context, type.status, imageLoader, items, listener)

    val contacts = ArrayList<Contact>(items)
    val selectedContacts = ArrayList<Contact>()

    fun refresh() {
        contacts.clear()
        contacts.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder =
            ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false), imageLoader)

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) =
            holder.bind(contacts[position], listener, position, mode)

    override fun getItemCount(): Int = contacts.size
}
