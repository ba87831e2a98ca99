/*
 * Builds the contact picker's view. The constructor inflates the layout, hides the three fixed
 * radio buttons, the option row and its two checkboxes, and wires the radio group and two buttons
 * to handlers that hold this presenter. bindContacts later replaces the radio group's children
 * with one RadioButton per phone number, shows the first entry's label, loads the contact icon and
 * checks the first button. Selection changes go through the group's ContactRadioListener to
 * whichever listeners are registered at that moment.
 */
package app.contacts2

import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.bridge.TaggedPayload
import app.model.PhoneContact
import app.base.BasePresenter
import com.domiedigital.geozen.R
import work.trigger.Logger2

class ContactDialogViewMvc(inflater: LayoutInflater,
                           window: Window,
                           val imageLoader: TaggedPayload) : BasePresenter() {

    init {
        try {
            // Inflated without a parent because the fragment returns rootView from onCreateView.
            rootView = inflater.inflate(R.layout.fragment_dialog_contact, null, false)
            rootView?.findViewById<RadioButton>(R.id.rb_dialog_contact_detail_text_1)?.visibility = View.GONE
            rootView?.findViewById<RadioButton>(R.id.rb_dialog_contact_detail_text_2)?.visibility = View.GONE
            rootView?.findViewById<RadioButton>(R.id.rb_dialog_contact_detail_text_3)?.visibility = View.GONE
            rootView?.findViewById<LinearLayout>(R.id.ll_dialog_option)?.visibility = View.GONE
            rootView?.findViewById<CheckBox>(R.id.cb_dialog_option_sms)?.visibility = View.GONE
            rootView?.findViewById<CheckBox>(R.id.cb_dialog_option_email)?.visibility = View.GONE
            // The listener reaches the fragment through this presenter's getListeners.
            rootView?.findViewById<RadioGroup>(R.id.rb_dialog_contact_detail)?.setOnCheckedChangeListener(ContactRadioListener(this))
            // The index given to ClickDispatcher is 0 for the close button and 1 for the validate
            // button.
            rootView?.findViewById<View>(R.id.ib_dialog_contact_close)?.setOnClickListener(ClickDispatcher(this, 0))
            rootView?.findViewById<View>(R.id.bt_dialog_validate)?.setOnClickListener(ClickDispatcher(this, 1))
        } catch (e: Exception) { Logger2.w(e) }
    }

    fun bindContacts(phoneContacts: ArrayList<PhoneContact>) {
        try {
            // Clearing first means a repeated call does not stack duplicate buttons.
            rootView?.findViewById<RadioGroup>(R.id.rb_dialog_contact_detail)?.removeAllViewsInLayout()
            phoneContacts.map {
                // RadioGroup gives an added child without an id a generated one, which
                // ContactRadioListener uses to find the checked button.
                val radio = RadioButton(context)
                radio.text = it.number
                rootView?.findViewById<RadioGroup>(R.id.rb_dialog_contact_detail)?.addView(radio)
            }
            (rootView?.findViewById<TextView>(R.id.tv_dialog_contact_detail))?.text = phoneContacts.firstOrNull()?.label ?: ""
            imageLoader.loadImage(R.drawable.contact_icon, rootView?.findViewById<ImageView>(R.id.cv_dialog_contact_detail), false, false)
            (rootView?.findViewById<RadioGroup>(R.id.rb_dialog_contact_detail)?.getChildAt(0) as RadioButton).isChecked = true
        } catch (e: Exception) { Logger2.w(e) }
    }
}
