package tutorial;

import androidx.activity.result.c;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.t0_2;

import checks.Checks;
import kotlin.collections.CollectionsKt;
import app.event.OneShotEvent;
import work.trigger.Logger2;
import prefs.PreferenceStore;
import tutorial2.TutorialSlide;
import app.verify.PlayServicesHelper;

/**
 * Holds the tutorial position as events: currentStep carries the slide position and finished
 * carries TRUE once the last slide is passed.
 */
public final class TutorialViewModel extends t0_2 {
    /**
     * It starts as an event with null content, which nextStep reads as "no slide shown yet".
     */
    public final d0_2 currentStep = new d0_2(new OneShotEvent(null));
    public final d0_2 finished = new d0_2(new OneShotEvent(null));
    public final PlayServicesHelper cleanup = new PlayServicesHelper(12);

    public TutorialViewModel(PreferenceStore preferenceStore) {
        Checks.checkNotNullParameter(preferenceStore, "rxSharedPreferences");
    }

    @Override
    public final void b() {
        try {
            // A failure here is logged, and an error raised while logging it is logged once more
            // instead of leaving b().
            this.cleanup.barrier();
        } catch (Exception e) {
            try {
                Logger2.logException(e);
            } catch (Exception e2) {
                Logger2.logException(e2);
            }
        }
    }

    // Starts at the first slide, advances one step, or signals the end after the last slide
    public final void nextStep() {
        d0_2 currentStep = this.currentStep;
        try {
            OneShotEvent oneShotEvent = (OneShotEvent) currentStep.d();
            // The step is read from content directly, so reading it here does not depend on
            // whether an observer already took the event. Example: with slide positions 0 to 3,
            // calls go null→0, 0→1, 1→2, 2→3, and the fifth call sets finished.
            if ((oneShotEvent != null ? (Integer) oneShotEvent.content : null) == null) {
                Integer num2 = ((TutorialSlide) CollectionsKt.first(c.h())).position;
                currentStep.g(new OneShotEvent(num2));
                return;
            }
            OneShotEvent oneShotEvent2 = (OneShotEvent) currentStep.d();
            Integer num3 = oneShotEvent2 != null ? (Integer) oneShotEvent2.content : null;
            Checks.checkNotNull(num3);
            // Ending by comparing with the last slide's position means a step past the end is also
            // treated as finished. An empty c.h() throws here or above and is only logged.
            if (num3.intValue() >= ((TutorialSlide) CollectionsKt.last(c.h())).position) {
                this.finished.g(new OneShotEvent(Boolean.TRUE));
                return;
            }
            OneShotEvent oneShotEvent3 = (OneShotEvent) currentStep.d();
            Integer num = oneShotEvent3 != null ? (Integer) oneShotEvent3.content : null;
            // The new value is later used as a list index by TutorialStateObserver.
            int step = num != null ? num.intValue() : 0;
            currentStep.g(new OneShotEvent(Integer.valueOf(step + 1)));
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
