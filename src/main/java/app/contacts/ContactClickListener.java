package app.contacts;

import android.view.View;
import android.widget.CheckBox;

import model.Contact;

/**
 * Click on a contact row: code 0 is the checkbox (the contact is added when it becomes ticked);
 * codes 1, 2 and 3 are the remove button of the rows drawn in modes 1, 3 and 8.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final ContactViewHolder holder;
    public final int code;

    public ContactClickListener(ContactViewHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        Contact contact = holder.getBoundContact();
        ContactListener listener = holder.getListener();
        if (contact == null || listener == null) {
            return;
        }
        boolean isAdded = code == 0 && view instanceof CheckBox && ((CheckBox) view).isChecked();
        if (code == 0) {
            contact.setChecked(isAdded);
        }
        listener.onContactClicked(contact, view, isAdded);
    }
}
