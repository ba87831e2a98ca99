/*
 * Handles the welcome screen's button clicks. Action 0 opens TutorialActivity, and any other value
 * opens AuthenticationActivity. Either way it loops over every activity in the registry and each
 * one starts the next screen and finishes.
 */
package app.welcome;

import android.content.Intent;
import android.view.View;

import com.norlenor.sherif.ui.authentication.AuthenticationActivity;
import com.norlenor.sherif.ui.tutorial.TutorialActivity;
import com.norlenor.sherif.ui.welcome.WelcomeActivity;

import work.trigger.Logger2;

import java.util.Set;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityRegistry activityRegistry;

    public WelcomeClickListener(ActivityRegistry activityRegistry, int i) {
        this.action = i;
        this.activityRegistry = activityRegistry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                for (ProfileObserver observer : (Set<ProfileObserver>) this.activityRegistry.getActivities()) {
                    // The cast sits outside the try, so a registered observer that is not a
                    // WelcomeActivity throws out of onClick instead of being logged.
                    WelcomeActivity callback = (WelcomeActivity) observer;
                    try {
                        Intent intent = new Intent(callback, TutorialActivity.class);
                        // addFlags ORs each value into the intent's existing flags, so adding them
                        // in two calls gives the same result as one combined call.
                        intent.addFlags(67108864);
                        intent.addFlags(268435456);
                        callback.startActivity(intent);
                        // Here the activity starts the tutorial before finishing. The default
                        // branch finishes first, then starts authentication.
                        callback.finish();
                    }
                    catch (Exception e2) {
                        // Each activity has its own try, so a failure on one is logged and the
                        // loop continues with the rest.
                        Logger2.w(e2);
                    }
                }
                return;
            default:
                for (ProfileObserver observer2 : (Set<ProfileObserver>) this.activityRegistry.getActivities()) {
                    WelcomeActivity callback2 = (WelcomeActivity) observer2;
                    try {
                        callback2.finish();
                        Intent intent = new Intent(callback2, AuthenticationActivity.class);
                        intent.addFlags(67108864);
                        intent.addFlags(268435456);
                        callback2.startActivity(intent);
                    }
                    catch (Exception e) {
                        Logger2.w(e);
                    }
                }
                return;
        }
    }
}
