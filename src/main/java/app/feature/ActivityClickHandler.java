package app.feature;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.menu.BottomSheetMenu;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity;
import com.norlenor.sherif.ui.main.MainActivity;

import app.menu.ContactChoiceMenuListener;

import work.trigger.ErrorReporter;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 opens the contact-choice bottom sheet on every registered activity. Any other kind closes
 * each activity and returns to MainActivity.
 */
public final class ActivityClickHandler implements View.OnClickListener {

    public final int kind;
    public final FeatureDetailScreen activities;

    public ActivityClickHandler(FeatureDetailScreen activities, int kind) {
        this.kind = kind;
        this.activities = activities;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Set callbacks = this.activities.getCallbacks();
                for (Object obj : callbacks) {
                    // Every element of the set must be a FeatureCallActivity. Otherwise the cast
                    // throws outside the try and the remaining entries are skipped.
                    FeatureCallActivity lockdownActivity = (FeatureCallActivity) obj;
                    lockdownActivity.getClass();
                    // A failure for one activity is logged, and the loop continues with the
                    // others.
                    try {
                        BottomSheetMenu bottomSheetMenu = new BottomSheetMenu(lockdownActivity);
                        bottomSheetMenu.inflateMenu(R.menu.bottom_contact_choice);
                        bottomSheetMenu.listener = new ContactChoiceMenuListener(lockdownActivity, 3);
                        FragmentManager fragmentManager = lockdownActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        BottomSheetMenu.show(bottomSheetMenu, fragmentManager);
                    } catch (Exception e) {
                        ErrorReporter.logException(e);
                    }
                }
                break;
            default:
                Set callbacks2 = this.activities.getCallbacks();
                for (Object obj2 : callbacks2) {
                    FeatureCallActivity lockdownActivity2 = (FeatureCallActivity) obj2;
                    lockdownActivity2.getClass();
                    try {
                        // Each activity finishes before MainActivity starts, so it is gone from
                        // the back stack.
                        lockdownActivity2.finish();
                        Intent intent = new Intent(lockdownActivity2, (Class<?>) MainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP, then FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(67108864);
                        intent.addFlags(268435456);
                        lockdownActivity2.startActivity(intent);
                    } catch (Exception e2) {
                        ErrorReporter.logException(e2);
                    }
                }
                break;
        }


    }
}
