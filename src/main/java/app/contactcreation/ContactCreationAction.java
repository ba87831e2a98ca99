package app.contactcreation;

import com.norlenor.sherif.ui.contactcreation.ContactCreationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss callback of the contact-creation dialogs (StateObserver kind 3): 0 after the success
 * dialog closes the dialog and the screen, 1 after the empty-field dialog only closes the dialog.
 */
public final class ContactCreationAction implements Function0<Unit> {
    public final ContactCreationActivity activity;
    public final int index;

    public ContactCreationAction(ContactCreationActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        activity.dialogsManager.g();
        if (index == 0) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
