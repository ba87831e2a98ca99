package resetpassword;

import android.view.View;

import app.event.OneShotEvent;

import com.norlenor.sherif.ui.pro.resetpassword.ActivityResetPasswordPro;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;

import passwordreset.ResetPasswordError;

import work.trigger.Logger2;

/**
 * The pro password reset's button (StateObserver kind 5): 0 and 1 send the typed password and its
 * confirmation off the main thread, 2 (after a failed update) goes back to the pro sign-in.
 */
public final class ResetPasswordAction implements View.OnClickListener {
    public final ActivityResetPasswordPro activity;
    public final int kind;

    public ResetPasswordAction(ActivityResetPasswordPro activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            ResetPasswordViewModel viewModel = activity.getViewModel();
            if (kind == 2) {
                viewModel.state.postValue(new OneShotEvent(ResetPasswordError.GO_BACK));
                return;
            }
            String password = activity.binding.password.getText().toString();
            String confirmation = activity.binding.confirmPassword.getText().toString();
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> viewModel.updatePassword(password, confirmation));
        } catch (Exception e) {
            Logger2.w(e);
        }
    }
}
