package prologin;

import com.norlenor.sherif.ui.pro.login.ProLoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss callback of the pro sign-in dialogs (server error 4, rejected 3, empty 2, incorrect 1,
 * lost-password mail results 5, 6 and 0): closes the dialog shown.
 */
public final class ProLoginCallback implements Function0<Unit> {
    public final ProLoginActivity activity;
    public final int kind;

    public ProLoginCallback(ProLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.getDialogsManager().g();
        return Unit.INSTANCE;
    }
}
