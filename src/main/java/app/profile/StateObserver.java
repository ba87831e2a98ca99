/*
 * Consumes OneShotEvent values for ProfileFragment. A User event fills the name and email fields
 * and reveals the edit button. A ProfileState event replaces the current dialog with a success,
 * empty-field, server-error or loading dialog, or, after disconnection, finishes the activity and
 * starts the splash screen. Before each new dialog, g() is called on the fragment's dialogs
 * manager. The success, empty-field and server-error dialogs get a DisconnectActionCallback as
 * their dismiss callback.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import app.dialogs.EmptyFieldDialog;
import app.dialogs.LoadingDialog;
import app.dialogs.ServerErrorDialog;
import app.dialogs.SuccessDialog;
import app.event.OneShotEvent;
import app.ui.ProfileBinding;
import model.User;

import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import kotlin.Unit;

import work.trigger.Logger2;

/**
 * One observer class serves two streams, chosen by type: type 0 carries User events, any other
 * type carries ProfileState states. Each OneShotEvent is acted on at most once.
 */
public final class StateObserver implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the User branch and every other value the ProfileState branch.
     */
    public final int type;
    public final ProfileFragment fragment;
    public StateObserver(ProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ProfileFragment fragment = this.fragment;
        // A null value or one that is not a OneShotEvent throws here, before any try.
        OneShotEvent event = (OneShotEvent) value;
        switch (type) {
            case 0: {
                // getContentIfNotHandled marks the event as handled, so a second delivery of the
                // same event returns null and changes nothing.
                User user = (User) event.getContentIfNotHandled();
                if (user != null) {
                    try {
                        ProfileBinding binding = fragment.binding;
                        if (binding != null) {
                            TextView lastnameText = binding.lastnameText;
                            if (lastnameText != null) {
                                // Each view is reached through a fresh read of fragment.binding,
                                // so a binding that becomes null partway through only skips the
                                // later updates.
                                lastnameText.setText(user.getLastname());
                            }
                        }

                        ProfileBinding binding1 = fragment.binding;
                        if (binding1 != null) {
                            TextView firstnameText = binding1.firstnameText;
                            if (firstnameText != null) {
                                firstnameText.setText(user.getFirstname());
                            }
                        }

                        ProfileBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            TextView emailText = binding2.emailText;
                            if (emailText != null) {
                                emailText.setText(user.getEmail());
                            }
                        }

                        // Runs after the three fields are filled and before the edit button is set
                        // to 0, which is View.VISIBLE.
                        fragment.setLoadingState();
                        ProfileBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            View editButton = binding3.editButton;
                            if (editButton != null) {
                                editButton.setVisibility(0);
                            }
                        }
                    } catch (Exception exception) {
                        Logger2.w(exception);
                    }
                }

                return unit;
            }
            default: {
                // In this branch the dialog cases 0, 1, 3 and 4 have no try, so an exception from
                // the dialogs manager propagates to whatever delivered the event.
                ProfileState state = (ProfileState) event.getContentIfNotHandled();
                if (state != null) {
                    // Dispatch is by enum ordinal, so reordering ProfileState constants changes
                    // which branch runs.
                    switch (state.ordinal()) {
                        case 0: {
                            fragment.getDialogsManager().g();
                            io.sentry.internal.debugmeta.c dialogsManager = fragment.getDialogsManager();
                            // Each dialog gets its own callback action: 0 for success, 1 for
                            // empty-field and 2 for server-error.
                            DisconnectActionCallback callback = new DisconnectActionCallback(fragment, 0);
                            SuccessDialog dialog = new SuccessDialog();
                            dialog.setDismissCallback(callback);
                            dialogsManager.v(dialog, "");
                            break;
                        }
                        case 1: {
                            fragment.getDialogsManager().g();
                            io.sentry.internal.debugmeta.c dialogsManager = fragment.getDialogsManager();
                            DisconnectActionCallback callback = new DisconnectActionCallback(fragment, 1);
                            EmptyFieldDialog dialog = new EmptyFieldDialog();
                            dialog.setDismissCallback(callback);
                            dialogsManager.v(dialog, "");
                            break;
                        }
                        case 2:
                            // disconnection done: restart from the splash screen
                            try {
                                try {
                                    // g() has its own try, so a failure there does not stop the
                                    // restart.
                                    fragment.getDialogsManager().g();
                                } catch (Exception exception) {
                                    Logger2.w(exception);
                                }

                                // The activity is finished before the splash screen is started.
                                // The two flags are FLAG_ACTIVITY_CLEAR_TOP and
                                // FLAG_ACTIVITY_NEW_TASK.
                                Activity activity = fragment.k();
                                if (activity != null) {
                                    activity.finish();
                                }

                                Context context = fragment.P();
                                Intent intent = new Intent(context, SplashscreenActivity.class);
                                intent.addFlags(67108864);
                                intent.addFlags(268435456);
                                context.startActivity(intent);
                            } catch (Exception exception) {
                                Logger2.w(exception);
                            }
                            break;
                        case 3: {
                            fragment.getDialogsManager().g();
                            io.sentry.internal.debugmeta.c dialogsManager = fragment.getDialogsManager();
                            DisconnectActionCallback callback = new DisconnectActionCallback(fragment, 2);
                            ServerErrorDialog dialog = new ServerErrorDialog();
                            dialog.setDismissCallback(callback);
                            dialogsManager.v(dialog, "");
                            break;
                        }
                        case 4:
                            fragment.getDialogsManager().g();
                            // Unlike the other three dialogs, the loading dialog gets no dismiss
                            // callback.
                            fragment.getDialogsManager().v(new LoadingDialog(), "");
                            break;
                        default:
                            // Any ordinal above 4 throws outside every try, so a new
                            // ProfileState constant needs its own case.
                            throw new NoWhenBranchMatchedException();
                    }
                }

                // Returns Unit whether or not the event had already been handled.
                return unit;
            }
        }
    }
}
