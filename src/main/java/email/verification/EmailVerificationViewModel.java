/*
 * Holds the state for email verification: a live data the screen can observe, the account manager
 * the actions use, and a retry counter that starts at zero.
 */
package email.verification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AccountManager;

import checks.Checks;

public final class EmailVerificationViewModel extends ViewModel {

    public final MutableLiveData stateLiveData;
    public final AccountManager userRepository;
    public int retryCount;

    public EmailVerificationViewModel(AccountManager accountManager) {
        super();
        Checks.checkNotNullParameter(accountManager, "userRepository");
        this.userRepository = accountManager;
        this.stateLiveData = new MutableLiveData();
    }
}
