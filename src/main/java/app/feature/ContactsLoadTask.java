package app.feature;

import model.Contact;
import app.event.OneShotEvent;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * kind 0 does the load and kind 1 publishes the result. Both instances share one list, which
 * carries the loaded contacts from the first step to the second.
 */
public final class ContactsLoadTask implements io.reactivex.functions.Action {

    public final int kind;
    public final ContactsViewModel viewModel;
    public final ArrayList contacts;

    public ContactsLoadTask(ArrayList contacts, ContactsViewModel repository) {
        kind = 0;
        this.contacts = contacts;
        this.viewModel = repository;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ArrayList target = contacts;
                ContactsViewModel repository = viewModel;
                Iterable loaded = repository.repository.getContactsByStatus(3);
                ArrayList selected = new ArrayList(CollectionsKt.collectionSizeOrDefault(loaded, 10));
                Iterator it = loaded.iterator();
                while (it.hasNext()) {
                    Contact contact = (Contact) it.next();
                    // Every loaded contact is marked selected before it is added to the shared
                    // list.
                    contact.setSelected(true);
                    selected.add(contact);
                }
                target.addAll(selected);
                break;
            default:
                ArrayList list = contacts;
                ContactsViewModel contactsViewModel = viewModel;
                // The status event is posted before the contacts event, so observers receive them
                // in that order.
                contactsViewModel.statusData.postValue(new OneShotEvent(4));
                contactsViewModel.contactsData.postValue(new OneShotEvent(list));
                break;
        }


    }

    public ContactsLoadTask(ContactsViewModel viewModel, ArrayList list) {
        kind = 1;
        this.viewModel = viewModel;
        this.contacts = list;
    }
}
