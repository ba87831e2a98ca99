package app.contacts;

import android.os.Handler;
import android.os.Looper;

import app.contacts2.ContactDialogFragment;
import app.event.OneShotEvent;
import app.runtime.ListRef;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

import model.Contact;

/**
 * Ends the toggle of an unselected contact: with the phone contact found, the number dialog opens
 * on the main thread; the chosen number and e-mail make the selected row, added to the selection
 * read at the start of the toggle, and the list reloads. A contact no longer on the phone is not
 * added.
 */
public final class ContactToggleConsumer implements io.reactivex.functions.Action {
    public final ContactsViewModel viewModel;
    public final ObjectRef result;
    public final Contact contact;
    public final ListRef selected;

    public ContactToggleConsumer(ContactsViewModel viewModel, ObjectRef result, Contact contact, ListRef selected) {
        this.viewModel = viewModel;
        this.result = result;
        this.contact = contact;
        this.selected = selected;
    }

    @Override
    public void run() {
        Object row = result.element;
        if (row == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            ContactDialogFragment dialog = new ContactDialogFragment();
            dialog.getExtras().put("CONTACT_DATA_KEY", row);
            dialog.setResultCallback((number, email) -> {
                ArrayList selection = new ArrayList((ArrayList) selected.value);
                selection.add(new Contact(contact.getId(), contact.getContactPhoneId(), contact.getName(), number, email, contact.getContactListTypeId(), true, contact.getUserId()));
                viewModel.selectedContacts.setValue(new OneShotEvent(selection));
                viewModel.loadContacts();
                return Unit.INSTANCE;
            });
            dialog.show(viewModel.fragmentManager, dialog.getDialogTag());
        });
    }
}
