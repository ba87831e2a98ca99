package resetpassword;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AccountManager;
import app.event.OneShotEvent;

import model.ResetPasswordRequest;

import passwordreset.ResetPasswordError;

import retrofit2.Response;

import work.trigger.Logger2;

/**
 * The pro password reset opened from a link: the link's user and token are kept until the new
 * password is typed, then sent with it to password/reset (the states go to StateObserver kind 5).
 */
public final class ResetPasswordViewModel extends ViewModel {
    public final AccountManager userRepository;
    public final MutableLiveData<OneShotEvent> state;
    public String user;
    public String token;

    public ResetPasswordViewModel(AccountManager userRepository) {
        this.userRepository = userRepository;
        this.state = new MutableLiveData<>();
        this.user = "";
        this.token = "";
    }

    /** Sends the new password with the link's user and token; blocks, so call it off the main thread. */
    public final void updatePassword(String password, String confirmation) {
        if (password == null || password.trim().isEmpty() || !password.equals(confirmation)) {
            state.postValue(new OneShotEvent(ResetPasswordError.INCORRECT_PASSWORD));
            return;
        }
        state.postValue(new OneShotEvent(ResetPasswordError.SUCCESS));
        try {
            Response<Object> response = userRepository.legacyApi.authApi.profileApi
                    .resetPassword(new ResetPasswordRequest(user, token, password, confirmation)).execute();
            state.postValue(new OneShotEvent(response.isSuccessful() ? ResetPasswordError.GO_BACK : ResetPasswordError.UNABLE_TO_UPDATING_PASSWORD));
        } catch (Exception e) {
            Logger2.w(e);
            state.postValue(new OneShotEvent(ResetPasswordError.UNABLE_TO_UPDATING_PASSWORD));
        }
    }
}
