// Stands in for kotlinx-coroutines' Dispatchers.IO under an invented name
// (email.verification.EmailVerificationClickListener).
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatcher {
    public static final CoroutineContext instance = Dispatchers.getIO();

    private BackgroundDispatcher() {
    }
}
