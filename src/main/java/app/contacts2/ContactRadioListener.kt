/*
 * Forwards a radio selection in the contact dialog to every listener registered on the view. The
 * checked button's text is stored as the selected number in that listener's stateLiveData, which
 * confirmSelection later reads.
 */
package app.contacts2

import android.widget.RadioButton
import android.widget.RadioGroup
import work.trigger.Logger2
import app.event.OneShotEvent

class ContactRadioListener(private val view: ContactDialogViewMvc) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        for (contactDialog in view.getListeners()) {
            // Resolves checkedId to the button. Its text is the phone number set by bindContacts.
            val btn = group.getChildAt(group.indexOfChild(group.findViewById(checkedId))) as RadioButton
            val contactNumber = btn.text as String
            try {
                // Each listener is cast to ContactDialogFragment. Any other type throws, and the
                // error is only logged.
                val viewModel = (contactDialog as ContactDialogFragment).dialogContactFragmentViewModel
                try {
                    viewModel.stateLiveData.value = OneShotEvent(contactNumber)
                } catch (e: Exception) {
                    Logger2.w(e)
                }
            } catch (e: Exception) {
                Logger2.w(e)
            }
        }
    }
}
