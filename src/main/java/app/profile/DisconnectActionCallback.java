/*
 * A Function0 that StateObserver sets as a dialog's dismiss callback; whatever its action,
 * invoking it calls g() on the fragment's dialogs manager and returns Unit.
 */
package app.profile;

import kotlin.Unit;

public final class DisconnectActionCallback implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final ProfileFragment fragment;
    public DisconnectActionCallback(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // StateObserver passes 0, 1 and 2 for the success, empty-field and server-error dialogs,
        // and every branch makes the same call.
        switch (this.action) {
            case 0:
                this.fragment.getDialogsManager().g();
                break;
            case 1:
                this.fragment.getDialogsManager().g();
                break;
            default:
                this.fragment.getDialogsManager().g();
                break;
        }

        return Unit.INSTANCE;
    }

}
