/*
 * Serves as one View.OnClickListener for many screens: the constructor fixes a kind and an owner,
 * and onClick casts the owner to the type that kind expects and runs that screen's action. The
 * actions cover the splash location check, the registration and contact-creation forms, icons
 * inside text fields, dialogs, event export, the alert service action and returns to MainActivity.
 * Many branches catch and log exceptions through Logger2, while some throw an
 * uninitialized-property error when a required field of the owner is unset.
 */
package app.home;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.SuspendTaskContinuation;

import app.alert.AlertSender;
import app.alert.ServiceAction;
import app.audio.CommandDispatcher;
import com.domiedigital.geozen.databinding.ActivityRecordCreatePasswordBinding;
import app.dialogs.DozeFailedDialog;
import app.events.EventCacheRepository;
import app.home2.EventsFragment;
import app.home2.HomeFragment;
import app.home2.PreferenceFragment;
import app.login.LoginViewModel;
import app.login.RegisterFragment;

import com.domiedigital.geozen.R;
import com.github.ialokim.phonefield.PhoneInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.contactcreation.ContactCreationActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.recordSyncTutorialPopup.PopupSyncTutorial;
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityCreation;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import app.contactcreation.ContactCreationViewModel;

import kotlinx.coroutines.Dispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import fieldicons.DropdownView;
import fieldicons.PasswordFieldHolder;
import fieldicons.PopupController;

import kotlin.io.FilesKt;

import com.domiedigital.geozen.databinding.FragmentRegisterBinding;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import work.trigger.Logger2;

import app.recordpassword.RecordPasswordCreationViewModel;

import popups.DismissableDialog;

import checks.Checks;

import kotlinx.coroutines.CoroutineDispatcher;

import app.synctutorial.SyncTutorialContainer;
import app.synctutorial.SyncTutorialItem;

import utils.CloseableUtils;

/** Shared click listener; the kind selects which screen action runs on the owner. */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Each kind expects one owner type; a mismatched pairing fails on the cast when the view is
     * clicked.
     */
    public final int kind;
    public final Object owner;

    /**
     * The kind comes first here, the reverse of the RoomDatabaseAction constructor.
     */
    public ViewClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int iIntValue = this.kind;
        Object obj = this.owner;
        switch (iIntValue) {
            case 0:
                HomeViewModel splashscreenViewModel = ((SplashscreenActivity) obj).splashscreenViewModel;
                if (splashscreenViewModel != null) {
                    // Reruns the splash location settings check, as the retry dialog button does.
                    splashscreenViewModel.checkLocationSettings2((SplashscreenActivity) obj);
                    return;
                } else {
                    Checks.throwUninitializedProperty("splashscreenViewModel");
                    throw null;
                }
            case 1:
                try {
                    FragmentRegisterBinding contactFormBinding = ((RegisterFragment) obj).binding;
                    Checks.checkNotNull(contactFormBinding);
                    // The register button is disabled before any field is read, so further taps do
                    // nothing while this click runs; this branch does not enable it again.
                    contactFormBinding.btnRegister.setEnabled(false);
                    LoginViewModel loginViewModel = ((RegisterFragment) obj).getViewModel();
                    FragmentActivity fragmentActivity = ((RegisterFragment) obj).requireActivity();
                    FragmentRegisterBinding contactFormBinding2 = ((RegisterFragment) obj).binding;
                    Checks.checkNotNull(contactFormBinding2);
                    String string = contactFormBinding2.firstNameInput.getText().toString();
                    FragmentRegisterBinding contactFormBinding3 = ((RegisterFragment) obj).binding;
                    Checks.checkNotNull(contactFormBinding3);
                    String string2 = contactFormBinding3.lastNameInput.getText().toString();
                    FragmentRegisterBinding contactFormBinding4 = ((RegisterFragment) obj).binding;
                    Checks.checkNotNull(contactFormBinding4);
                    String string3 = contactFormBinding4.emailInput.getText().toString();
                    FragmentRegisterBinding contactFormBinding5 = ((RegisterFragment) obj).binding;
                    Checks.checkNotNull(contactFormBinding5);
                    String string4 = String.valueOf(contactFormBinding5.passwordInput.getText());
                    FragmentRegisterBinding contactFormBinding6 = ((RegisterFragment) obj).binding;
                    Checks.checkNotNull(contactFormBinding6);
                    // Arguments go in form order: first name, last name, email, password, then
                    // confirmation, as raw text with no trimming here.
                    loginViewModel.signUp(fragmentActivity, string, string2, string3, string4, String.valueOf(contactFormBinding6.passwordConfirmationInput.getText()));
                    return;
                } catch (Exception e) {
                    // Any exception from reading the form or starting sign-up is only logged.
                    Logger2.logError(e);
                    return;
                }
            case 2:
                ((com.google.android.material.datepicker.n_2) obj).b0();
                throw null;
            case 3:
                try {
                    ContactCreationViewModel contactCreationViewModel = ((ContactCreationActivity) obj).contactCreationActivityViewModel;
                    if (contactCreationViewModel == null) {
                        Checks.throwUninitializedProperty("contactCreationActivityViewModel");
                        throw null;
                    }
                    // Fields are found by id on each click, not cached.
                    String string5 = ((EditText) ((ContactCreationActivity) obj).findViewById(R.id.create_contact_et_firstname)).getText().toString();
                    String string6 = ((EditText) ((ContactCreationActivity) obj).findViewById(R.id.create_contact_et_lastname)).getText().toString();
                    String string7 = ((EditText) ((ContactCreationActivity) obj).findViewById(R.id.create_contact_et_email)).getText().toString();
                    PhoneInputLayout phoneInputLayout = (PhoneInputLayout) ((ContactCreationActivity) obj).findViewById(R.id.phone_input_layout);
                    // The phone defaults to an empty string when the layout is absent or has no
                    // E.164 number, so createContact never gets null for it.
                    String phoneNumber = "";
                    if (phoneInputLayout != null) {
                        String phoneNumberE164 = phoneInputLayout.getPhoneNumberE164();
                        if (phoneNumberE164 != null) {
                            phoneNumber = phoneNumberE164;
                        }
                    }
                    // createContact takes the phone third and the email last, not in the order the
                    // fields were read.
                    contactCreationViewModel.createContact(string5, string6, phoneNumber, string7);
                    return;
                } catch (Exception e2) {
                    Logger2.logError(e2);
                    return;
                }
            case 4:
                PopupController popupController = (PopupController) obj;
                // With no attached EditText the click does nothing; otherwise the text is cleared
                // and refreshState runs after it.
                EditText editText = popupController.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    popupController.refreshState();
                    return;
                }
                return;
            case 5:
                ((DropdownView) obj).toggleDropdown();
                return;
            case 6:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) obj;
                TextView textView = passwordFieldHolder.editText;
                if (textView != null) {
                    // The caret is saved before the transformation method changes and set back
                    // after: a caret at 5 returns to 5, while -1, meaning no selection, is not
                    // restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordFieldHolder.editText;
                    // A field currently masked by PasswordTransformationMethod becomes plain; any
                    // other state, including no transformation, becomes masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordFieldHolder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordFieldHolder.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.editText.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.refreshState();
                    return;
                }
                return;
            case 7:
                try {
                    io.sentry.internal.debugmeta.c taggedDelegate = ((MainActivity) obj).debugMetaHolder;
                    // An unset holder throws with the name mDialogsManager.
                    if (taggedDelegate == null) {
                        Checks.throwUninitializedProperty("mDialogsManager");
                        throw null;
                    }
                    androidx.activity.d_2 taskDispatcher = new androidx.activity.d_2(12, (Object) ((MainActivity) obj));
                    DozeFailedDialog dozeFailedDialog = new DozeFailedDialog();
                    dozeFailedDialog.dismissCallback = taskDispatcher;
                    // The doze-failed dialog cannot be cancelled, carries a dismiss callback built
                    // on the main activity, and is handed to the holder with an empty string.
                    dozeFailedDialog.setCancelable(false);
                    taggedDelegate.v(dozeFailedDialog, "");
                    return;
                } catch (Exception e3) {
                    Logger2.logError(e3);
                    return;
                }
            case 8:
                try {
                    EventCacheRepository eventCacheRepository = ((EventsFragment) obj).roomEventRepository;
                    if (eventCacheRepository == null) {
                        Checks.throwUninitializedProperty("roomEventRepository");
                        throw null;
                    }
                    // The export holds the repository's recent events, mapped by
                    // CloseableUtils.toExportList and written as pretty-printed JSON.
                    List listRecentEvents = eventCacheRepository.getRecentEvents();
                    Context contextP = ((EventsFragment) obj).P();
                    Gson gsonCreate = new GsonBuilder().setPrettyPrinting().create();
                    String json = gsonCreate.toJson(CloseableUtils.toExportList(listRecentEvents));
                    // Each export writes events.json in the cache directory, and writeText
                    // replaces any earlier file of that name.
                    File file = new File(contextP.getCacheDir(), "events.json");
                    Checks.checkNotNull(json);
                    // The file is shared only after the write succeeds; a failed query, mapping or
                    // write is logged and nothing is shared.
                    FilesKt.writeText(file, json, kotlin.text.Charsets.UTF_8);
                    ((EventsFragment) obj).shareEvents(((EventsFragment) obj).P(), file);
                    return;
                } catch (Exception e4) {
                    Logger2.logError(e4);
                    return;
                }
            case 9:
                Application application = ((HomeFragment) obj).application;
                if (application != null) {
                    // The same START_OR_STOP action is sent on every press, with the fragment's
                    // application as context.
                    CommandDispatcher.dispatchEvent(new AlertSender(application, ServiceAction.START_OR_STOP));
                    return;
                } else {
                    Checks.throwUninitializedProperty("application");
                    throw null;
                }
            case 10:
                PreferenceFragment preferenceFragment = (PreferenceFragment) obj;
                try {
                    LifecycleCoroutineScopeImpl scopeB = n0_2.b(preferenceFragment);
                    CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                    // The HomeTask runs on the IO dispatcher in a scope derived from the fragment;
                    // launch returns at once, so the catch only sees failures in starting it, not
                    // in the task.
                    CoroutineLauncher.launch(scopeB, Dispatchers.getIO(), null, new HomeTask(preferenceFragment, null, 4), 2);
                    return;
                } catch (Exception e5) {
                    Logger2.logError(e5);
                    return;
                }
            case 11:
                // Dismissal here is wrapped and logged, unlike the plain Dialog branch below.
                try {
                    ((DismissableDialog) obj).dismiss();
                    return;
                } catch (Exception e6) {
                    Logger2.logError(e6);
                    return;
                }
            // An exception from dismiss is not caught and reaches the caller.
            case 12:
                ((Dialog) obj).dismiss();
                return;
            case 13:
                Iterator it = ((SyncTutorialContainer) obj).getItems().iterator();
                while (it.hasNext()) {
                    // Every item is cast to PopupSyncTutorial; an item of another type throws
                    // before any later item runs.
                    PopupSyncTutorial popupSyncTutorial = (PopupSyncTutorial) ((SyncTutorialItem) it.next());
                    // getClass throws NullPointerException for a null item, outside the per-item
                    // try.
                    popupSyncTutorial.getClass();
                    // Failures are caught per item, so one failing item does not stop the rest.
                    try {
                        popupSyncTutorial.finish();
                        // Each item finishes itself and then opens MainActivity with the same two
                        // intent flags used elsewhere in this class.
                        Intent intent = new Intent(popupSyncTutorial, (Class<?>) MainActivity.class);
                        intent.addFlags(67108864);
                        intent.addFlags(268435456);
                        popupSyncTutorial.startActivity(intent);
                    } catch (Exception e7) {
                        Logger2.logError(e7);
                    }
                }
                return;
            case 14:
                try {
                    ((AlarmSelectionActivity) obj).finish();
                    Intent intent2 = new Intent((AlarmSelectionActivity) obj, (Class<?>) MainActivity.class);
                    intent2.addFlags(67108864);
                    intent2.addFlags(268435456);
                    ((AlarmSelectionActivity) obj).startActivity(intent2);
                    return;
                } catch (Exception e8) {
                    try {
                        Logger2.logError(e8);
                        return;
                    } catch (Exception e9) {
                        // A failure while logging is itself caught and logged once more, so no
                        // exception leaves this branch from the catch.
                        Logger2.logError(e9);
                        return;
                    }
                }
            default:
                // Holder, view model and binding must all be set; each missing one throws an
                // uninitialized-property error before the pattern is built.
                io.sentry.internal.debugmeta.c taggedDelegate2 = ((RecordPasswordActivityCreation) obj).mDialogsManager;
                if (taggedDelegate2 == null) {
                    Checks.throwUninitializedProperty("mDialogsManager");
                    throw null;
                }
                taggedDelegate2.g();
                RecordPasswordCreationViewModel recordPasswordCreationViewModel = ((RecordPasswordActivityCreation) obj).recordPasswordActivityCreationViewModel;
                if (recordPasswordCreationViewModel == null) {
                    Checks.throwUninitializedProperty("recordPasswordActivityCreationViewModel");
                    throw null;
                }
                ActivityRecordCreatePasswordBinding recordPasswordBinding = ((RecordPasswordActivityCreation) obj).binding;
                if (recordPasswordBinding == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                Editable text2 = recordPasswordBinding.codeBoxes.box1.getText();
                ActivityRecordCreatePasswordBinding recordPasswordBinding2 = ((RecordPasswordActivityCreation) obj).binding;
                if (recordPasswordBinding2 == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                Editable text3 = recordPasswordBinding2.codeBoxes.box2.getText();
                ActivityRecordCreatePasswordBinding recordPasswordBinding3 = ((RecordPasswordActivityCreation) obj).binding;
                if (recordPasswordBinding3 == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                Editable text4 = recordPasswordBinding3.codeBoxes.box3.getText();
                ActivityRecordCreatePasswordBinding recordPasswordBinding4 = ((RecordPasswordActivityCreation) obj).binding;
                if (recordPasswordBinding4 == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                Editable text5 = recordPasswordBinding4.codeBoxes.box4.getText();
                // The four code boxes join in order into the pattern: boxes 1, 2, 3, 4 give
                // "1234", an empty box adds nothing so 1, empty, 3, 4 gives "134", and a null
                // Editable adds the text null.
                String str = "" + ((Object) text2) + ((Object) text3) + ((Object) text4) + ((Object) text5);
                Checks.checkNotNullParameter(str, "pattern");
                try {
                    CoroutineScope scopeC = n0_2.c(recordPasswordCreationViewModel);
                    CoroutineDispatcher dispatcherHolder2 = Dispatchers.getDefault();
                    // The pattern and the view model go to a SuspendTaskContinuation launched on
                    // the IO dispatcher in a scope taken from the view model; as in the preference
                    // branch, the catch covers only the launch.
                    CoroutineLauncher.launch(scopeC, Dispatchers.getIO(), null, new SuspendTaskContinuation(str, recordPasswordCreationViewModel, null, 8), 2);
                    return;
                } catch (Exception e10) {
                    Logger2.logError(e10);
                    return;
                }
        }
    }
}
