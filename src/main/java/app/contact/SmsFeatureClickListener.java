/*
 * Handles the two click actions of a SmsFeatureView, applying them to each registered listener
 * cast to FeatureSmsActivity. Kind 0 opens a bottom sheet of contact choices. Any other kind
 * closes the activity and returns to MainActivity. Errors raised after the cast are logged per
 * listener, and the loop moves on to the next one.
 */
package app.contact;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.menu.ContactChoiceMenuListener;

import app.menu.BottomSheetMenu;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.smsfeature.FeatureSmsActivity;

import java.util.Set;

import checks.Checks;

import work.trigger.Logger2;

public final class SmsFeatureClickListener implements View.OnClickListener {
    public final int kind;
    public final SmsFeatureView activities;

    public SmsFeatureClickListener(SmsFeatureView smsFeatureView, int kind) {
        this.kind = kind;
        this.activities = smsFeatureView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                for (SmsFeatureListener listener : (Set<SmsFeatureListener>) this.activities.getListeners()) {
                    FeatureSmsActivity activity = (FeatureSmsActivity) listener;
                    try {
                        BottomSheetMenu menu = new BottomSheetMenu(activity);
                        menu.inflateMenu(R.menu.bottom_contact_choice);
                        // Menu picks go to a ContactChoiceMenuListener built for this activity
                        // with kind 1.
                        menu.listener = new ContactChoiceMenuListener(activity, 1);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // checkExpression rejects a null fragment manager before the sheet is
                        // shown.
                        Checks.checkExpression(fragmentManager, "getSupportFragmentManager(...)");
                        BottomSheetMenu.show(menu, fragmentManager);
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                }
                return;
            default:
                for (SmsFeatureListener listener : (Set<SmsFeatureListener>) this.activities.getListeners()) {
                    FeatureSmsActivity activity = (FeatureSmsActivity) listener;
                    try {
                        // finish() only schedules the close, so startActivity below still runs
                        // from this activity.
                        activity.finish();
                        Intent intent = new Intent(activity, MainActivity.class);
                        // CLEAR_TOP closes any activities above an existing MainActivity in its
                        // task instead of stacking a new copy on top of them.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                }
                return;
        }
    }
}
