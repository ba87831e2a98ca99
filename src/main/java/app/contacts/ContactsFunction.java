package app.contacts;

import android.content.Context;

import app.event.OneShotEvent;

import java.util.ArrayList;
import java.util.List;

import model.Contact;

import storage.FileUtils;

/**
 * The work and the result of the contact-picking loads. Kinds 0 and 2 fill the shared list with the
 * phone's contacts, ticking those already selected; kind 0 (the first load) first takes the
 * selection from the saved contacts of the screen's list. Kinds 1 and 3 publish the list: the
 * loading state 4 first, then the contacts.
 */
public final class ContactsFunction implements io.reactivex.functions.Action {
    public final int kind;
    public final ContactsViewModel viewModel;
    public final ArrayList contacts;

    public ContactsFunction(ArrayList contacts, ContactsViewModel viewModel, int kind) {
        this.kind = kind;
        this.contacts = contacts;
        this.viewModel = viewModel;
    }

    public ContactsFunction(ContactsViewModel viewModel, ArrayList contacts, int kind) {
        this(contacts, viewModel, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ArrayList saved = new ArrayList(viewModel.contactRepository.getContactsByStatus(listType()));
                viewModel.selectedContacts.postValue(new OneShotEvent(saved));
                readPhoneContacts(saved);
                return;
            case 2:
                OneShotEvent selected = (OneShotEvent) viewModel.selectedContacts.getValue();
                readPhoneContacts(selected != null && selected.content != null ? (List) selected.content : new ArrayList());
                return;
            default:
                viewModel.contactsState.postValue(new OneShotEvent(4));
                viewModel.saveState.postValue(new OneShotEvent(contacts));
        }
    }

    private int listType() {
        OneShotEvent source = (OneShotEvent) viewModel.sourceType.getValue();
        return source != null && source.content != null ? (Integer) source.content : AlertType.VIEW_DETAIL_SMS_ACTIVITY.status;
    }

    // One row per phone contact; its id is the list type and the phone contact id, as the selected
    // row saved for it carries.
    private void readPhoneContacts(List selected) {
        Context context = viewModel.contactRepository.context;
        int listType = listType();
        for (Object row : FileUtils.database(context).contactQuery().fetch()) {
            contacts.core.entities.Contact phoneContact = (contacts.core.entities.Contact) row;
            String id = listType + "-" + phoneContact.getId();
            boolean ticked = false;
            for (Object item : selected) {
                ticked |= id.equals(((Contact) item).getId());
            }
            contacts.add(new Contact(id, phoneContact.getId(), phoneContact.getDisplayNamePrimary(), null, null, listType, ticked, ""));
        }
    }
}
