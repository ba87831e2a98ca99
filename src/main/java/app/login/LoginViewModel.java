/*
 * Backs the sign-up screen. signUp launches CheckCredentialsCoroutine in the view model's scope on
 * the IO dispatcher, and the coroutine posts each status to loginState for observers. The
 * coroutine reads userRepository for the email check. onCleared disposes the CompositeDisposable
 * and logs any failure rather than throwing it.
 */
package app.login;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AccountManager;
import app.event.OneShotEvent;

import kotlinx.coroutines.Dispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import io.reactivex.disposables.CompositeDisposable;

import prefs.PreferenceStore;

import work.trigger.Logger2;

public final class LoginViewModel extends ViewModel {
    public final AccountManager userRepository;

    public final PreferenceStore rxSharedPreferences;

    public final CompositeDisposable disposables;

    /**
     * Written with postValue, which hands the value to the main thread, because the coroutine
     * posts from an IO thread.
     */
    public final MutableLiveData<OneShotEvent> loginState;

    public LoginViewModel(AccountManager userRepository, PreferenceStore rxSharedPreferences) {
        super();
        this.userRepository = userRepository;
        this.rxSharedPreferences = rxSharedPreferences;

        this.disposables = new CompositeDisposable();
        this.loginState = new MutableLiveData();

    }

    @Override
    public final void onCleared() {
        try {
            this.disposables.dispose();
        } catch(Exception exception) {
            Logger2.w(exception);
        }

    }

    public final void signUp(FragmentActivity activity, String lastName, String firstName, String email, String password, String confirmPassword) {
        try {
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // A new coroutine instance carries the form values, so results arrive only through
            // loginState.
            CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new CheckCredentialsCoroutine(this, email, password, lastName, firstName, confirmPassword, null), 2);
        } catch (Exception ex) {
            Logger2.w(ex);
            final OneShotEvent errorEvent = new OneShotEvent(LoginActionStatus.ERROR);
            loginState.postValue(errorEvent);
        }
    }
}
