/*
 * Binds a Contact to one row of a RecyclerView list, with the row's look chosen by a mode number.
 * The constructor looks up the row's child views once; bind then stores the contact, listener and
 * mode, tints the remove icon, and picks per mode whether the checkbox or the remove icon shows.
 * Each branch calls updateTexts to fill the icon, name and optionally the number, and attaches a
 * ContactClickListener built from this holder and a code. Each stage sits in its own try block
 * that logs through Logger2.w, and in both bind and updateTexts a failure in an early stage
 * returns before later stages run.
 */
package app.contacts

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bridge.TaggedPayload
import model.Contact
import com.domiedigital.geozen.R
import work.trigger.Logger2

class ContactViewHolder(view: View, val imageLoader: TaggedPayload) : RecyclerView.ViewHolder(view) {
    var boundContact: Contact? = null
    var listener: ContactListener? = null
    /**
     * Values 0, 1, 3 and 8 each select a branch in bind; any other value changes no view, so a
     * recycled row keeps its previous binding's visibility and listeners.
     */
    var mode = 0
    /**
     * These stay null if a lookup before them throws in init, and every later use goes through
     * safe calls, so a missing view is skipped rather than crashing.
     */
    var contactImage: ImageView? = null
    var contactName: TextView? = null
    var contactNumber: TextView? = null
    var contactCheck: CheckBox? = null
    var removeButton: ImageView? = null

    init {
        try {
            // A missing container aborts the lookup of the remaining views
            view.findViewById<View>(R.id.rl_contact) as RelativeLayout
            contactImage = view.findViewById<View>(R.id.contactimage) as ImageView
            contactName = view.findViewById<View>(R.id.contactname) as TextView
            contactNumber = view.findViewById<View>(R.id.contactno) as TextView
            contactCheck = view.findViewById<View>(R.id.contactcheck) as CheckBox
            removeButton = view.findViewById<View>(R.id.contact_remove) as ImageView
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    fun bind(contact: Contact, listener: ContactListener, position: Int, mode: Int) {
        try {
            this.boundContact = contact
            this.listener = listener
            this.mode = mode
        } catch (e: Exception) {
            Logger2.w(e)
            return
        }

        try {
            // A throw here returns, so no mode branch runs and the row keeps its earlier views and
            // listeners.
            this.removeButton?.drawable?.setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP)
        } catch (e: Exception) {
            Logger2.w(e)
            return
        }

        try {
            // Mode 0 shows the checkbox and hides the number; modes 1, 3 and 8 show the remove
            // icon and the number and differ only in the code passed to ContactClickListener,
            // which is 1, 2 and 3 in that order.
            when (this.mode) {
                0 -> {
                    this.contactCheck?.visibility = View.VISIBLE
                    this.removeButton?.visibility = View.GONE
                    boundContact?.isChecked = contact.isChecked
                    this.contactCheck?.isChecked = contact.isChecked
                    updateTexts(false)
                    this.contactCheck?.setOnClickListener(ContactClickListener(this, 0))
                }
                1 -> {
                    this.contactCheck?.visibility = View.GONE
                    this.removeButton?.visibility = View.VISIBLE
                    boundContact?.isChecked = contact.isChecked
                    this.contactCheck?.isChecked = contact.isChecked
                    updateTexts(true)
                    this.removeButton?.setOnClickListener(ContactClickListener(this, 1))
                }
                3 -> {
                    this.contactCheck?.visibility = View.GONE
                    this.removeButton?.visibility = View.VISIBLE
                    boundContact?.isChecked = contact.isChecked
                    this.contactCheck?.isChecked = contact.isChecked
                    updateTexts(true)
                    this.removeButton?.setOnClickListener(ContactClickListener(this, 2))
                }
                8 -> {
                    this.contactCheck?.visibility = View.GONE
                    this.removeButton?.visibility = View.VISIBLE
                    boundContact?.isChecked = contact.isChecked
                    this.contactCheck?.isChecked = contact.isChecked
                    updateTexts(true)
                    this.removeButton?.setOnClickListener(ContactClickListener(this, 3))
                }
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    fun updateTexts(isNumberVisible: Boolean) {
        try {
            imageLoader.loadImage(R.drawable.contact_icon, this.contactImage, false, false)
            this.contactName?.text = boundContact?.name
        } catch (e: Exception) {
            Logger2.w(e)
            return
        }

        try {
            // With false the number view is set to gone, so it takes no space, but its old text is
            // not cleared.
            if (isNumberVisible) {
                this.contactNumber?.visibility = View.VISIBLE
                this.contactNumber?.text = boundContact?.number
            } else {
                this.contactNumber?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }
}
