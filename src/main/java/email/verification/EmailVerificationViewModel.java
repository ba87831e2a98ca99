package email.verification;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.t0_2;

import app.auth.AccountManager;

import checks.Checks;

public final class EmailVerificationViewModel extends t0_2 {

    public final d0_2 stateLiveData;
    public final AccountManager userRepository;
    public int retryCount;

    public EmailVerificationViewModel(AccountManager accountManager) {
        super();
        // A null account manager is rejected at construction. Each instance gets its own state
        // holder, and retryCount starts at zero.
        Checks.checkNotNullParameter(accountManager, "userRepository");
        this.userRepository = accountManager;
        this.stateLiveData = new d0_2();
    }
}
