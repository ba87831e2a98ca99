package app.menu;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.contact.ContactActivity;
import com.norlenor.sherif.ui.contactcreation.ContactCreationActivity;

/**
 * The contact-choice bottom sheet (R.menu.bottom_contact_choice) of a recipients screen: picking
 * from the phone's contacts opens ContactActivity, creating one opens ContactCreationActivity, both
 * for the screen's list (CONTACT_LIST_TYPE_ID). The screen closes for the picker only, whose Back
 * starts it again; the creation screen only finishes, so the list stays underneath. Set by
 * app.contact.SmsFeatureClickListener (SMS list 1) and app.feature.ActivityClickHandler (alert
 * list 3).
 */
public final class ContactChoiceMenuListener implements BottomSheetMenuListener {
    public final Activity activity;
    public final int contactListTypeId;

    public ContactChoiceMenuListener(Activity activity, int contactListTypeId) {
        this.activity = activity;
        this.contactListTypeId = contactListTypeId;
    }

    @Override
    public void onMenuOpened(BottomSheetMenuFragment paramFragment) {
    }

    @Override
    public void onMenuItemSelected(BottomSheetMenuFragment paramFragment, MenuItem paramMenuItem) {
        Class<?> screen = paramMenuItem.getItemId() == R.id.action_create_contact ? ContactCreationActivity.class : ContactActivity.class;
        Intent intent = new Intent(activity, screen);
        intent.putExtra("CONTACT_LIST_TYPE_ID", contactListTypeId);
        activity.startActivity(intent);
        if (screen == ContactActivity.class) {
            activity.finish();
        }
    }

    @Override
    public void onMenuClosed(BottomSheetMenuFragment paramFragment) {
    }
}
