package app.recordpassword;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AccountManager;
import app.event.OneShotEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.JobKt;

import work.trigger.Logger2;

/** Creates the four-digit code that protects the audio records. */
public final class RecordPasswordCreationViewModel extends ViewModel {
    public final AccountManager userRepository;
    public final MutableLiveData state;

    public RecordPasswordCreationViewModel(AccountManager userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
        this.state = new MutableLiveData();
    }

    /**
     * Runs off the main thread (the screen launches it on IO). A box left empty shortens the
     * pattern below four digits and is refused; otherwise the code is saved (locally, and for a
     * pro account on the server) and SUCCESS is posted.
     */
    public final void createPassword(String pattern) {
        try {
            if (pattern.length() < 4) {
                state.postValue(new OneShotEvent(RecordPasswordCreationState.EMPTY_PASSWORD));
                return;
            }
            userRepository.saveRecordsCode(pattern);
            state.postValue(new OneShotEvent(RecordPasswordCreationState.SUCCESS));
        } catch (Exception e) {
            Logger2.w(e);
        }
    }

    /** Cancels the work still running for the screen that is going away. */
    public final void release() {
        JobKt.cancelChildren(ViewModelKt.getViewModelScope(this).getCoroutineContext(), null);
    }
}
