/*
 * Turns a mode number into a no-argument callback on the email verification screen. Every mode
 * dismisses all dialogs through the activity's dialog manager, and modes other than 0 also finish
 * the activity. The callback returns Unit, so it fits where a Kotlin function with no result is
 * expected.
 */
package email.verification;

import com.norlenor.sherif.ui.emailVerification.EmailVerificationActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmailVerificationCallback implements Function0 {

    public final int mode;
    public final EmailVerificationActivity activity;

    public EmailVerificationCallback(EmailVerificationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                int dialogId = EmailVerificationActivity.DIALOG_ID;
                activity.getDialogsManager().dismissAll();
                return result;
            }
            case 1: {
                int dialogId = EmailVerificationActivity.DIALOG_ID;
                activity.getDialogsManager().dismissAll();
                activity.finish();
                return result;
            }
            default: {
                int dialogId = EmailVerificationActivity.DIALOG_ID;
                activity.getDialogsManager().dismissAll();
                activity.finish();
                return result;
            }
        }
    }
}
