package app.recordpassword;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AccountManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.JobKt;

/**
 * The screen that creates the four-digit code protecting the audio records; the check and the save
 * run in SuspendTaskContinuation variant 8, which posts the outcome to state.
 */
public final class RecordPasswordCreationViewModel extends ViewModel {
    public final AccountManager userRepository;
    public final MutableLiveData state;

    public RecordPasswordCreationViewModel(AccountManager userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
        this.state = new MutableLiveData();
    }

    /** Cancels the work still running for the screen that is going away. */
    public final void release() {
        JobKt.cancelChildren(ViewModelKt.getViewModelScope(this).getCoroutineContext(), null);
    }
}
