/*
 * Handles clicks on the profile screen's buttons, with one listener class whose action number, set
 * at construction, chooses the branch. onClick shows confirmation dialogs, opens other screens or
 * the store page, toggles manual location and the GPS mode, saves or unlocks the profile fields,
 * or reloads the profile. Confirmations hand over to DialogConfirmListener with their own action
 * number, and that listener starts the disconnect or sharing work. Each branch returns right after
 * its work, and most wrap it in a try that logs any exception through Logger2, so the click does
 * not crash.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.lorbevik.ui.DismissClickListener;
import app.location.LocationCoroutine;
import app.location2.LocationPriority;
import app.location2.LocationTracker;
import events.EventStream;
import qb.LocationPriorityManager;
import app.ui.ProfileBinding;
import app.util.DeviceKt;
import app.verify.PlayServicesHelper;

import androidx.appcompat.app.AlertDialog;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.ui.legals.LegalsActivity;
import com.norlenor.sherif.ui.tutorial.TutorialActivity;

import io.sentry.b2;

import work.trigger.Logger2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 have their own case; any other value, negative ones included, reloads the
     * profile.
     */
    public final int action;
    /**
     * Branches read the binding, the view model and helpers from this fragment at click time, not
     * at construction.
     */
    public final ProfileFragment fragment;
    public ActionClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        // Stays null unless case 4 gets a context from the fragment.
        String packageName = null;
        // Only case 9 uses this. It becomes true only when settings.Q() returns true.
        boolean wasOnlyWhenNeeded = false;
        ProfileFragment fragment = this.fragment;
        switch (action) {
            // Logout confirmation: the positive button goes to DialogConfirmListener action 1,
            // which runs DisconnectCoroutine variant 1, and the negative button gets a
            // DismissClickListener.
            case 0:
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.P());
                    AlertDialog.Builder params = builder;
                    params.setTitle(fragment.q(R.string.monsherif_Dconnexion_du_compte));
                    params.setMessage(fragment.q(R.string.monsherif_Etes_vous_certain_de_vouloir_vous_dconnecter_de_lapplication_));
                    builder.setNegativeButton(fragment.q(R.string.monsherif_Non_01), new DismissClickListener(6));
                    builder.setPositiveButton(fragment.q(R.string.monsherif_Oui_01), new DialogConfirmListener(fragment, 1));
                    builder.create().show();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            // Finishes the current activity first, then starts the tutorial with
            // FLAG_ACTIVITY_CLEAR_TOP (67108864) and FLAG_ACTIVITY_NEW_TASK (268435456).
            case 1:
                try {
                    Activity activity = fragment.k();
                    if (activity != null) {
                        activity.finish();
                    }

                    Context context = fragment.O();
                    Intent intent = new Intent(context, TutorialActivity.class);
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            // Opens the help page as an ACTION_VIEW intent; any exception from starting it is
            // logged and nothing else happens.
            case 2:
                try {
                    fragment.U(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://support.example/index.php/questions-frequentes/")));
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            // Consent dialog built from literal texts instead of string resources. Accepting goes
            // to DialogConfirmListener action 2, which dismisses the dialog and calls
            // shareEventsByEmail.
            case 3:
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.P());
                    AlertDialog.Builder params = builder;
                    params.setTitle("Partage des \u00e9v\u00e9nements et des donn\u00e9es utilisateur de mon application");
                    params.setMessage("J'accepte de partager et de joindre les \u00e9v\u00e9nements de mon application ainsi que mes donn\u00e9es utilisateur sur l'application par email avec ExampleCorp");
                    builder.setPositiveButton("OUI", new DialogConfirmListener(fragment, 2));
                    builder.setNegativeButton("NON", new DismissClickListener(7));
                    builder.show();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            // Builds a market URI from the app's own package name and opens it; nothing happens
            // when the fragment has no activity.
            case 4:
                try {
                    FragmentActivity activity = fragment.k();
                    if (activity != null) {
                        Context context = fragment.k();
                        if (context != null) {
                            packageName = context.getPackageName();
                        }

                        DeviceKt.openUrl(activity, "market://details?id=" + packageName);
                    }
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            case 5:
                try {
                    Context context = fragment.O();
                    Intent intent = new Intent(context, LegalsActivity.class);
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            // Calls i0(false) on b2.j_3 when it exists, the opposite of the i0(true) made after a
            // manual location is saved. It then refreshes the manual-location button and logs the
            // change through PlayServicesHelper.logEvent.
            case 6:
                try {
                    b2 settings = b2.j_3;
                    if (settings != null) {
                        settings.i0(false);
                    }

                    fragment.updateManualLocationButton();
                    ApplicationMonSherif application = ApplicationMonSherif.instance;
                    PlayServicesHelper.logEvent("L'utilisateur ne souhaite plus utiliser la position manuelle au sein de l'application");
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            // The button is refreshed right after the dialog is shown, before anything has been
            // entered.
            case 7:
                try {
                    fragment.showManualLocationDialog(fragment.P());
                    fragment.updateManualLocationButton();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            // Save: the three field values are read before launching, so the coroutine gets a
            // snapshot of them. When the binding is null, String.valueOf turns the value into the
            // text "null"; for example, a missing binding sends lastname "null".
            case 8: {
                ProfileBinding lastnameBinding = fragment.binding;
                String lastname = String.valueOf(lastnameBinding != null ? lastnameBinding.lastnameText.getText() : null);
                ProfileBinding firstnameBinding = fragment.binding;
                String firstname = String.valueOf(firstnameBinding != null ? firstnameBinding.firstnameText.getText() : null);
                ProfileBinding emailBinding = fragment.binding;
                String email = String.valueOf(emailBinding != null ? emailBinding.emailText.getText() : null);
                try {
                    ProfileViewModel viewModel = fragment.profileViewModel;
                    if (viewModel != null) {
                        try {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            // Runs LocationCoroutine variant 1 on the IO dispatcher inside the
                            // view model's scope, so the work is cancelled with the view model and
                            // the click returns at once.
                            BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationCoroutine(lastname, firstname, email, viewModel, null, 1));
                        } catch (Exception exception) {
                            Logger2.w(exception);
                        }
                    }
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            }
            // GPS mode toggle: logs the old Q() value, stores its negation under the
            // ONLY_WHEN_NEEDED key, sets the location priority and logs Q() again. Example: Q()
            // true gives wasOnlyWhenNeeded true, stores false and sets LOW; Q() false stores true
            // and sets NONE.
            case 9:
                try {
                    ApplicationMonSherif application = ApplicationMonSherif.instance;
                    b2 oldSettings = b2.j_3;
                    PlayServicesHelper.logEvent("L'utilisateur a touch\u00e9 le bouton pour modifier le mode GPS, l'ancien mode \u00e9tait "
                            + String.valueOf(oldSettings != null ? Boolean.valueOf(oldSettings.Q()) : null));
                    b2 settings = b2.j_3;
                    if (settings != null) {
                        if (settings.Q()) {
                            wasOnlyWhenNeeded = true;
                        }

                        boolean onlyWhenNeeded = !wasOnlyWhenNeeded;
                        // If target is not a PreferencesWrapper, the cast throws, the outer catch
                        // logs it, and updateGpsLabel and the second log are skipped.
                        prefs.PreferencesEditor editor = ((prefs.PreferencesWrapper) settings.target).edit();
                        editor.putBoolean("SHARED_PREF_HAS_SELECTED_LOCATION_MODE_ONLY_WHEN_NEEDED", onlyWhenNeeded);
                        editor.apply();
                        if (!wasOnlyWhenNeeded) {
                            EventStream scheduler = LocationTracker.scheduler;
                            LocationPriorityManager.setPriority(LocationPriority.NONE);
                        } else {
                            EventStream scheduler = LocationTracker.scheduler;
                            LocationPriorityManager.setPriority(LocationPriority.LOW);
                        }
                    }

                    // This runs even when b2.j_3 is null; in that case nothing was stored and both
                    // log lines end in "null".
                    fragment.updateGpsLabel();
                    b2 newSettings = b2.j_3;
                    PlayServicesHelper.logEvent("L'utilisateur a touch\u00e9 le bouton pour modifier le mode GPS, le nouveau mode est "
                            + String.valueOf(newSettings != null ? Boolean.valueOf(newSettings.Q()) : null));
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            // Delete-account dialog. When Z() on b2.j_3 returns true, only an acknowledgement
            // button is offered. Otherwise a yes/no confirmation is shown, and its positive button
            // goes to DialogConfirmListener action 0, which runs DisconnectCoroutine variant 0.
            case 10:
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.P());
                    AlertDialog.Builder params = builder;
                    params.setTitle(fragment.q(R.string.monsherif_Suppression_de_compte));
                    b2 settings = b2.j_3;
                    if (settings != null && true == settings.Z()) {
                        params.setMessage(fragment.q(R.string.delete_account_not_available_with_pro_version));
                        builder.setPositiveButton(fragment.q(R.string.delete_account_not_available_with_pro_version_button_understand),
                                new DismissClickListener(3));
                    } else {
                        params.setMessage(fragment.q(R.string.monsherif_Etes_vous_certain_de_vouloir_supprimer_votre_compte__Cette_opration_nest_pas_rversible));
                        builder.setNegativeButton(fragment.q(R.string.monsherif_Non), new DismissClickListener(4));
                        builder.setPositiveButton(fragment.q(R.string.monsherif_Oui), new DialogConfirmListener(fragment, 0));
                    }

                    builder.create().show();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
            // Makes the same Z() check as case 10, but outside any try, so an exception here
            // reaches the view's click dispatch.
            case 11: {
                b2 settings = b2.j_3;
                if (settings != null && true == settings.Z()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.P());
                    AlertDialog.Builder params = builder;
                    params.setTitle("Modification de compte");
                    params.setMessage("Veuillez contacter la personne r\u00e9f\u00e9rente afin de pouvoir modifier votre compte");
                    builder.setPositiveButton("J'ai compris", new DismissClickListener(5));
                    builder.create().show();
                } else {
                    ProfileBinding binding = fragment.binding;
                    if (binding != null) {
                        // 0 is View.VISIBLE and 8 is View.GONE: the save button replaces the edit
                        // button, then the three fields become editable. Each step rereads the
                        // binding and is skipped when it is null.
                        binding.saveButton.setVisibility(0);
                    }

                    ProfileBinding binding1 = fragment.binding;
                    if (binding1 != null) {
                        binding1.editButton.setVisibility(8);
                    }

                    ProfileBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.lastnameText.setEnabled(true);
                    }

                    ProfileBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        binding3.firstnameText.setEnabled(true);
                    }

                    ProfileBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        binding4.emailText.setEnabled(true);
                    }
                }

                return;
            }
            // Asks the view model to reload the profile; setLoadingState still runs when the view
            // model is null.
            default:
                try {
                    ProfileViewModel viewModel = fragment.profileViewModel;
                    if (viewModel != null) {
                        viewModel.loadProfile();
                    }

                    fragment.setLoadingState();
                } catch (Exception exception) {
                    Logger2.w(exception);
                }

                return;
        }
    }
}
