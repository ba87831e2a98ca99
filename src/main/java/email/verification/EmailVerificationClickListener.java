/*
 * Handles clicks on the email verification screen by launching work in the view model's coroutine
 * scope on a background dispatcher. Mode 0 needs only the view model and the email and starts an
 * action built from them. Any other mode reads the entered code and starts a code check that also
 * carries the email, names and password. Each required activity property is checked first, and a
 * missing one throws with that property's name, so nothing is launched.
 */
package email.verification;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.norlenor.sherif.ui.emailVerification.EmailVerificationActivity;
import com.norlenor.sherif.ui.phoneverification.SplitTextContainerView;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.flow.SuspendBlock;

import scheduling.BackgroundDispatcher;
import scheduling.SchedulerDispatcher;

import checks.Checks;

public final class EmailVerificationClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 starts the email-only action, and any other value starts
     * code verification.
     */
    public final int mode;
    public final EmailVerificationActivity activity;

    public EmailVerificationClickListener(EmailVerificationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EmailVerificationViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String email = activity.email;
                if (email != null) {
                    // Work launched here is tied to the view model scope, so it ends when the view
                    // model is cleared, not when this click handler returns.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    CoroutineLauncher.launch(scope, BackgroundDispatcher.instance, null, new SuspendBlock(viewModel, email, null, 6), 2);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("email");
                    throw null;
                }
            }
            default: {
                // This is checked first, so a missing split text view throws before any other
                // property is looked at, even if the email or names are also missing.
                SplitTextContainerView splitTextView = activity.splitTextView;
                if (splitTextView == null) {
                    Checks.throwUninitializedPropertyAccessException("splitTextView");
                    throw null;
                }
                // Whatever the view currently holds is passed on as it is, with no length or digit
                // check here.
                String code = splitTextView.getCode();
                EmailVerificationViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String email = activity.email;
                if (email == null) {
                    Checks.throwUninitializedPropertyAccessException("email");
                    throw null;
                }
                String firstName = activity.firstName;
                if (firstName == null) {
                    Checks.throwUninitializedPropertyAccessException("firstName");
                    throw null;
                }
                String lastName = activity.lastName;
                if (lastName == null) {
                    Checks.throwUninitializedPropertyAccessException("lastName");
                    throw null;
                }
                String password = activity.password;
                if (password == null) {
                    Checks.throwUninitializedPropertyAccessException("password");
                    throw null;
                }
                // A null code from the view is rejected only here, after all the activity
                // properties have passed their checks.
                Checks.checkNotNullParameter(code, "code");
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                // The five values are captured when the click happens, so later reassignments of
                // the activity fields do not reach the running action.
                CoroutineLauncher.launch(scope, BackgroundDispatcher.instance, null, new VerifyCodeAction(code, viewModel, email, firstName, lastName, password, null), 2);
                return;
            }
        }
    }
}
