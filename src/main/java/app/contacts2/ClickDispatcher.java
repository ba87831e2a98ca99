/*
 * Click listener that applies one action to every listener registered on the contact dialog view:
 * kind 0 calls W(false, false) on each, and any other kind calls confirmSelection on each. Each
 * listener is cast to ContactDialogFragment, so a listener of another type raises a
 * ClassCastException that is logged and ends the loop.
 */
package app.contacts2;

import android.view.View;

import androidx.fragment.app.s_2;

import work.trigger.Logger2;

import java.util.Iterator;

/* Click listener that either dismisses every registered dialog or confirms their selection, depending on its kind. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final ContactDialogViewMvc target;

    public ClickDispatcher(ContactDialogViewMvc target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                app.base.BasePresenter i = this.target;
                try {
                    Iterator it = i.getListeners().iterator();
                    while (it.hasNext()) {
                        s_2 dialogFragment = (s_2) it.next();
                        ContactDialogFragment fragment = (ContactDialogFragment) dialogFragment;
                        // Each call has its own try, so one failing fragment is logged and the
                        // loop moves on to the next.
                        try {
                            fragment.W(false, false);
                        } catch (Exception e) {
                            Logger2.w(e);
                        }
                    }
                    // The break leaves the switch, so the confirm branch below does not run for
                    // kind 0.
                    break;
                } catch (Exception e2) {
                    Logger2.w(e2);
                    return;
                }
            default:
                app.base.BasePresenter i2 = this.target;
                try {
                    Iterator it2 = i2.getListeners().iterator();
                    // Unlike kind 0, a failure here stops the loop, leaving later fragments
                    // unconfirmed.
                    while (it2.hasNext()) {
                        ((ContactDialogFragment) it2.next()).confirmSelection();
                    }
                    return;
                } catch (Exception e3) {
                    Logger2.w(e3);
                    return;
                }
        }
    }
}
