package app.contacts;

import android.view.View;

import model.Contact;

/** Told when a contact row is ticked (isAdded true) or unticked / removed (isAdded false). */
public interface ContactListener {
    void onContactClicked(Contact contact, View view, boolean isAdded);
}
