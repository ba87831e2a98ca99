package app.contacts;

import android.view.View;

import com.norlenor.sherif.ui.contact.ContactActivity;

import work.trigger.Logger2;

/**
 * Clicks of the contact-picking screen, for each attached ContactActivity: kind 0 (validate) saves
 * the ticked contacts into the list; kind 1 (toolbar navigation) goes back.
 */
public final class ClickListener implements View.OnClickListener {
    public final ContactScreen screen;
    public final int kind;

    public ClickListener(ContactScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        for (Object host : screen.hosts()) {
            try {
                ContactActivity activity = (ContactActivity) host;
                if (kind == 0) {
                    activity.contactViewModel.loadMessages();
                } else {
                    activity.onBackPressed();
                }
            } catch (Exception e) {
                Logger2.w(e);
            }
        }
    }
}
