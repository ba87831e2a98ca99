/*
 * One listener class backs the three pro sign-in buttons, picked by the kind fixed at
 * construction; sign-in and lost password pass the typed text to coroutines on the view model's
 * scope.
 */
package prologin;

import android.view.View;

import androidx.lifecycle.SuspendTaskContinuation;
import androidx.lifecycle.ViewModelKt;

import app.observers.CredentialSubmitCoroutine;

import com.norlenor.sherif.ui.pro.login.ProLoginActivity;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

import work.trigger.Logger2;

/** The pro sign-in buttons: 0 sign in, 1 lost password for the typed e-mail, 2 back. */
public final class ProLoginClickListener implements View.OnClickListener {
    public final ProLoginActivity activity;
    public final int kind;

    public ProLoginClickListener(ProLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            ProLoginViewModel viewModel = activity.viewModel;
            // Read before the switch for every kind, including back; if this throws, the catch
            // below logs it and nothing else happens.
            String email = activity.binding.emailInput.getText().toString();
            switch (kind) {
                case 0:
                    String password = activity.binding.passwordInput.getText().toString();
                    // Runs on the IO dispatcher in the view model's scope, so the submission is
                    // off the main thread and is cancelled if the view model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
                            new CredentialSubmitCoroutine(viewModel, email, password, null, 2), 2);
                    break;
                case 1:
                    // Lost password needs only the e-mail; the password field is not read.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
                            new SuspendTaskContinuation(viewModel, email, null, 7), 2);
                    break;
                default:
                    activity.finish();
                    break;
            }
        } catch (Exception e) {
            Logger2.w(e);
        }
    }
}
