/*
 * Click handler for the pre-tutorial screen, with mode choosing the action. Mode 0 finishes each
 * listening PreTutorialActivity and opens TutorialActivity. Any other mode finishes it and opens
 * MainActivity when a user is signed in, or AuthenticationActivity otherwise. Every listener from
 * the presenter must be a PreTutorialActivity, because the cast happens before the try and a
 * different type would end the loop with ClassCastException.
 */
package ui.pretutorial;

import android.content.Intent;
import android.view.View;

import app.auth.AccountManager;

import com.norlenor.sherif.ui.authentication.AuthenticationActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.pretutorial.PreTutorialActivity;
import com.norlenor.sherif.ui.tutorial.TutorialActivity;

import work.trigger.Logger2;

import java.util.Set;

import checks.Checks;

public final class PreTutorialClickListener implements View.OnClickListener {
    /**
     * 0 selects the tutorial path; every other value selects the account-based path.
     */
    public final int mode;
    public final PreTutorialBase presenter;

    public PreTutorialClickListener(final PreTutorialBase presenter, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                for (final PreTutorialListener preTutorialListener : (Set<PreTutorialListener>) this.presenter.getListeners()) {
                    final PreTutorialActivity activity = (PreTutorialActivity) preTutorialListener;
                    try {
                        // An unset userManager throws here and the catch below logs it, so that
                        // activity neither finishes nor navigates.
                        final AccountManager userRepository = activity.userManager;
                        if (userRepository == null) {
                            Checks.throwUninitialized("userRepository");
                            throw null;
                        }
                        // A signed-in user goes straight to the main screen
                        if (userRepository.getCurrentUser() != null) {
                            // finish only marks the activity to close, so it can still start the
                            // next screen afterwards.
                            activity.finish();
                            final Intent mainIntent = new Intent(activity, MainActivity.class);
                            // 67108864 and 268435456 are Intent.FLAG_ACTIVITY_CLEAR_TOP and
                            // FLAG_ACTIVITY_NEW_TASK; an existing instance in the task comes
                            // forward with activities above it cleared.
                            mainIntent.addFlags(67108864);
                            mainIntent.addFlags(268435456);
                            activity.startActivity(mainIntent);
                        }
                        else {
                            activity.finish();
                            final Intent intent = new Intent(activity, AuthenticationActivity.class);
                            intent.addFlags(67108864);
                            intent.addFlags(268435456);
                            activity.startActivity(intent);
                        }
                    }
                    catch (Exception ex) {
                        // Failures are caught per listener, so one failing activity does not stop
                        // the remaining ones.
                        Logger2.w(ex);
                    }
                }
                break;
            }
            case 0: {
                for (final PreTutorialListener preTutorialListener2 : (Set<PreTutorialListener>) this.presenter.getListeners()) {
                    final PreTutorialActivity activity2 = (PreTutorialActivity) preTutorialListener2;
                    try {
                        activity2.finish();
                        final Intent intent2 = new Intent(activity2, TutorialActivity.class);
                        // Same clear-top and new-task flags as the account-based path.
                        intent2.addFlags(67108864);
                        intent2.addFlags(268435456);
                        activity2.startActivity(intent2);
                    }
                    catch (Exception ex2) {
                        Logger2.w(ex2);
                    }
                }
                break;
            }
        }
    }
}
