package app.profile;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import work.trigger.Logger2;

import wg.d0_2;
import wg.t_2;
import wg.v_2;

/**
 * Handles positive dialog buttons: actions 0 and 1 launch DisconnectCoroutine with the same
 * number; any other action dismisses and shares events by email.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;
    public DialogConfirmListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        ProfileFragment fragment = this.fragment;

        switch (action) {
            case 0:
                try {
                    GpsActivationListener viewModel = fragment.profileViewModel;
                    if (viewModel != null) {
                        try {
                            t_2 scope = ViewModelKt.getViewModelScope(viewModel);
                            eh.e_2 defaultDispatcher = d0_2.a;
                            // Launch failures are caught here so the dialog still gets dismissed
                            // below.
                            v_2.m(scope, eh.d_2.j, null, new DisconnectCoroutine(viewModel, null, 0), 2);
                        } catch (Exception exception) {
                            Logger2.w(exception);
                        }
                    }

                    dialogInterface.dismiss();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }
                return;
            case 1:
                try {
                    GpsActivationListener viewModel = fragment.profileViewModel;
                    if (viewModel != null) {
                        try {
                            t_2 scope = ViewModelKt.getViewModelScope(viewModel);
                            eh.e_2 defaultDispatcher = d0_2.a;
                            // Variant 1 stops Bluetooth and logs out; variant 0 instead deletes
                            // stored users. Both clear preferences and report disconnection.
                            v_2.m(scope, eh.d_2.j, null, new DisconnectCoroutine(viewModel, null, 1), 2);
                        } catch (Exception exception) {
                            Logger2.w(exception);
                        }
                    }

                    dialogInterface.dismiss();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }
                return;
            default:
                try {
                    // Dismissed before sharing, so the dialog is gone even if sharing throws.
                    dialogInterface.dismiss();
                    fragment.shareEventsByEmail();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }
                return;
        }

    }

}
