/*
 * Handles the positive buttons of the profile confirmation dialogs, told apart by the action set
 * at construction. Actions 0 and 1 start DisconnectCoroutine variant 0 or 1 on the IO dispatcher
 * in the view model's scope and then dismiss the dialog. Any other action dismisses first and then
 * calls shareEventsByEmail.
 */
package app.profile;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import work.trigger.Logger2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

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
                    ProfileViewModel viewModel = fragment.profileViewModel;
                    if (viewModel != null) {
                        try {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            // Action 0 is bound to the delete-account confirmation in
                            // ActionClickListener case 10. The inner catch swallows launch errors,
                            // so dismiss still runs when the launch throws or the view model is
                            // null.
                            BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DisconnectCoroutine(viewModel, null, 0));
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
                    ProfileViewModel viewModel = fragment.profileViewModel;
                    if (viewModel != null) {
                        try {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            // Action 1 comes from the logout confirmation in ActionClickListener
                            // case 0.
                            BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DisconnectCoroutine(viewModel, null, 1));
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
                    // Dismissing before shareEventsByEmail closes the dialog even if sharing
                    // throws.
                    dialogInterface.dismiss();
                    fragment.shareEventsByEmail();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }
                return;
        }

    }

}
