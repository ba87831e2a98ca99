package prologin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AccountManager;
import app.event.OneShotEvent;

import prefs.PreferenceStore;

/**
 * The pro sign-in screen's model: the sign-in (CredentialSubmitCoroutine kind 2) and the lost
 * password (SuspendTaskContinuation kind 7) post their ProLoginState events to state.
 */
public final class ProLoginViewModel extends ViewModel {
    public final AccountManager userRepository;
    public final PreferenceStore preferences;
    public final MutableLiveData<OneShotEvent> state;

    public ProLoginViewModel(AccountManager userRepository, PreferenceStore preferences) {
        this.userRepository = userRepository;
        this.preferences = preferences;
        this.state = new MutableLiveData<>();
    }
}
