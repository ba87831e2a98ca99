/*
 * Handles clicks on the tutorial's two buttons by notifying every listener registered on the
 * TutorialView. In mode 0 each listener's view model advances one step, and in any other mode each
 * listener moves on to the next screen. Every listener is cast to TutorialActivity, so any other
 * observer type throws a ClassCastException.
 */
package tutorial;

import android.view.View;

import com.norlenor.sherif.ui.tutorial.TutorialActivity;

import checks.Checks;
import work.trigger.Logger2;

import java.util.Iterator;

public final class TutorialClickListener implements View.OnClickListener {
    // 0: next button, otherwise: close button
    public final int mode;
    public final TutorialView view;

    public TutorialClickListener(TutorialView tutorialView, int mode) {
        this.mode = mode;
        this.view = tutorialView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Iterator it = this.view.getListeners().iterator();
                while (it.hasNext()) {
                    TutorialActivity tutorialActivity = (TutorialActivity) ((TutorialObserver) it.next());
                    tutorialActivity.getClass();
                    // The try sits inside the loop, so a missing view model or a failing step is
                    // logged for that one listener and the loop goes on to the next.
                    try {
                        TutorialViewModel tutorialViewModel = tutorialActivity.tutorialActivityViewModel;
                        if (tutorialViewModel != null) {
                            tutorialViewModel.nextStep();
                        } else {
                            Checks.throwUninitializedPropertyAccessException("tutorialActivityViewModel");
                            throw null;
                        }
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                }
                return;
            default:
                // Unlike mode 0 there is no try here, so an exception from navigateToNextScreen
                // leaves onClick and skips the remaining listeners.
                Iterator it2 = this.view.getListeners().iterator();
                while (it2.hasNext()) {
                    ((TutorialActivity) ((TutorialObserver) it2.next())).navigateToNextScreen();
                }
                return;
        }
    }
}
