/*
 * Holds the tutorial's progress as LiveData of OneShotEvent. currentStep carries the slide
 * position to show, and finished carries true once the last slide is passed. nextStep is the only
 * method that changes either value, and it is what a click on the next button calls.
 */
package tutorial;

import androidx.activity.result.c;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import checks.Checks;
import kotlin.collections.CollectionsKt;
import app.event.OneShotEvent;
import work.trigger.Logger2;
import prefs.PreferenceStore;
import tutorial2.TutorialSlide;
import io.reactivex.disposables.CompositeDisposable;

public final class TutorialViewModel extends ViewModel {
    /**
     * Starts with null content so that the first nextStep call can tell the tutorial has not
     * begun.
     */
    public final MutableLiveData currentStep = new MutableLiveData(new OneShotEvent(null));
    public final MutableLiveData finished = new MutableLiveData(new OneShotEvent(null));
    /**
     * Disposed in onCleared when the view model is discarded.
     */
    public final CompositeDisposable cleanup = new CompositeDisposable();

    public TutorialViewModel(PreferenceStore preferenceStore) {
        Checks.checkNotNullParameter(preferenceStore, "rxSharedPreferences");
    }

    @Override
    public final void onCleared() {
        try {
            this.cleanup.dispose();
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
        // For slides with positions 0 to 3, successive calls post 0, 1, 2 and 3, and then post
        // finished; the step is never pushed past the last position. postValue applies the value
        // later on the main thread, so a second call made before then still reads the old step. An
        // empty slide list makes first throw, which is logged, and nothing is posted.
        MutableLiveData currentStep = this.currentStep;
        try {
            OneShotEvent oneShotEvent = (OneShotEvent) currentStep.getValue();
            if ((oneShotEvent != null ? (Integer) oneShotEvent.content : null) == null) {
                Integer num2 = ((TutorialSlide) CollectionsKt.first(c.h())).position;
                currentStep.postValue(new OneShotEvent(num2));
                return;
            }
            OneShotEvent oneShotEvent2 = (OneShotEvent) currentStep.getValue();
            Integer num3 = oneShotEvent2 != null ? (Integer) oneShotEvent2.content : null;
            Checks.checkNotNull(num3);
            // The step counts up by one from the first slide's position and stops once it reaches
            // the last slide's position.
            if (num3.intValue() >= ((TutorialSlide) CollectionsKt.last(c.h())).position) {
                this.finished.postValue(new OneShotEvent(Boolean.TRUE));
                return;
            }
            OneShotEvent oneShotEvent3 = (OneShotEvent) currentStep.getValue();
            Integer num = oneShotEvent3 != null ? (Integer) oneShotEvent3.content : null;
            int step = num != null ? num.intValue() : 0;
            currentStep.postValue(new OneShotEvent(Integer.valueOf(step + 1)));
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
