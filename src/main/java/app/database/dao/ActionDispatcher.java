/*
 * Bundles many unrelated one-argument callbacks into a single Function1. The constructor stores an
 * integer kind and a target object, and invoke switches on kind to decide how both the target and
 * the argument are cast. Some kinds query or receive an SQLite connection or run a stored
 * callable. Others write preferences or location values, or react to one-shot UI events by showing
 * dialogs or starting activities. Each branch returns a result (a list, a summary, a Boolean, a
 * string) or Unit, and any throwable escaping a branch leaves through rethrow unchanged. The
 * caller must pair each kind with the target type that branch casts to, or invoke fails with
 * ClassCastException.
 */
package app.database.dao;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.Toast;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;

import app.databinding.ContactFormBinding;

import java.util.concurrent.Callable;

import checks.Checks;

import kotlin.collections.AbstractCollection;

import kotlin.ranges.RangesKt;
import androidx.room.util.SQLiteStatementUtil;
import com.norlenor.sherif.ui.emailVerification.EmailVerificationActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.pro.login.ProLoginActivity;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import contacts.ContactInfo;
import contacts.ContactTemplate;
import contacts.ContactType;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.dialogs.AuthEmptyDataDialog;
import app.dialogs.AuthIncorrectDataDialog;
import app.dialogs.AuthRejectedDataDialog;
import app.dialogs.EmailAlreadyUsedDialog;
import app.dialogs.EmptyFieldDialog;
import app.dialogs.ForgotPasswordDialog;
import app.dialogs.LoadingDialog;
import app.dialogs.ForgotPasswordState;
import app.dialogs.ServerErrorDialog;
import app.dialogs.WeakPasswordDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import errors.ErrorSink;

import app.event.OneShotEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import home.HomeSignal;
import app.home.HomeViewModel;
import app.home.RoomDatabaseAction;

import io.sentry.b2;
import io.sentry.internal.debugmeta.c;

import work.trigger.Logger2;

import app.login.LoginActionStatus;
import app.login.RegisterFragment;
import app.login.ScreenActions;

import app.records.model.SyncRecord;

import prefs.PreferencesEditor;
import prefs.PreferencesWrapper;

import prologin.ProLoginCallback;
import prologin.ProLoginState;

import app.purchase.PurchaseFragment;

import prefs.PreferenceStore;

import storage.DatabaseConnection;

import kotlin.jvm.internal.Intrinsics;

import summary.ContactSummary;

import suppliers.ValueSupplier;

import app.sync.ContactDataSource;
import sync.DatabaseHolder;
import sync.SyncConfig;

import kotlin.text.StringsKt;
import text.Transformer;

import email.verification.EmailVerificationCallback;
import email.verification.RegistrationState;

import java.util.ArrayList;
import java.util.Collection;

/** Single-argument callback whose behaviour is chosen by {@code kind}. */
public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: 0 through 18 have their own cases, and any other value,
     * including negatives, falls into the default branch that handles login events on an activity
     * target.
     */
    public final int kind;
    /**
     * Context object for the chosen branch; each case casts it to a different type, so a mismatch
     * with kind shows up only as a ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Nothing is checked here: kind and target are stored as given, and nothing ties them together
     * until invoke casts target.
     */
    public ActionDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; because
        // T is inferred as RuntimeException at the call site, checked exceptions such as those
        // from Callable.call need no throws clause on invoke.
        throw (T) th;
    }

    /**
     * Fixes kind to 4, so invoke ignores its argument and hands null to this sink.
     */
    public ActionDispatcher(ErrorSink sink, DefaultConstructorMarker constructorMarker) {
        this.kind = 4;
        this.target = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try so that any throwable, checked or not, reaches rethrow
        // and escapes invoke unchanged.
        try {
            int currentKind = this.kind;
            // Fallback used by kind 6 when a contact has no type or its type name is null.
            String str = "";
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.target;
            switch (currentKind) {
                case 0: {
                    // Kind 0: the argument must be an open connection, and the target string is
                    // bound to the single placeholder as the userId; SQLite treats == the same as
                    // = in the WHERE clause.
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Checks.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM Record where userId == ?");
                    try {
                        statement.bindText(1, (String) obj2);
                        // Columns are looked up by name after prepare, so a query change that
                        // drops one of these columns throws here before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int filenameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filename");
                        int syncStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
                        int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                        int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                        ArrayList arrayList = new ArrayList();
                        // Each step yields one row; with no matching rows the loop never runs and
                        // an empty list is returned rather than null.
                        while (statement.step()) {
                            // remoteId is the only column checked for SQL NULL; the other text
                            // columns are read as stored, and syncStatus is converted by
                            // RecordDao.parseSyncStatus.
                            arrayList.add(new SyncRecord(statement.getText(idIndex), statement.getText(filenameIndex), RecordDao.parseSyncStatus(statement.getText(syncStatusIndex)), statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex), statement.getText(userIdIndex)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement even when binding, a column
                        // lookup or parsing throws.
                        statement.close();
                    }
                }
                case 1: {
                    RoomDatabaseAction roomDatabaseAction = (RoomDatabaseAction) obj2;
                    Boolean accepted = (Boolean) obj;
                    // Unboxing happens before the try below, so a null argument throws
                    // NullPointerException instead of being logged.
                    boolean acceptedValue = accepted.booleanValue();
                    int defaultValue = SplashscreenActivity.DEFAULT_VALUE;
                    try {
                        // If the holder is null the answer is not saved, but the action below
                        // still receives it.
                        b2 holder = b2.j_3;
                        if (holder != null) {
                            PreferencesEditor preferencesEditor = ((PreferencesWrapper) holder.target).edit();
                            preferencesEditor.putBoolean("SHARED_PREF_HAS_ACCEPTED_RGPD_DIALOG", acceptedValue);
                            preferencesEditor.apply();
                        }
                        // Runs only after the preference write succeeds, so a throwing write skips
                        // the action; either way the exception is only logged and Unit is
                        // returned.
                        roomDatabaseAction.invoke(accepted);
                    } catch (Exception exception) {
                        Logger2.warn(exception);
                    }
                    return unit;
                }
                case 2: {
                    // Kind 2: the argument is ignored and a fresh event is posted each call;
                    // LiveData.postValue may be called from any thread and delivers the value on
                    // the main thread.
                    HomeViewModel homeViewModel = (HomeViewModel) obj2;
                    MutableLiveData errorState = homeViewModel.errorState;
                    HomeSignal errorSignal = HomeSignal.INSTANCE;
                    errorState.postValue(new OneShotEvent(errorSignal));
                    return unit;
                }
                case 3: {
                    // Kind 3: the argument is a OneShotEvent of LoginActionStatus; content already
                    // taken comes back null, and then nothing is shown and Unit is returned.
                    RegisterFragment registerFragment = (RegisterFragment) obj2;
                    LoginActionStatus registerEvent = (LoginActionStatus) ((OneShotEvent) obj).getContentIfNotHandled();
                    if (registerEvent != null) {
                        // Dispatch is on the enum ordinal, so reordering the LoginActionStatus
                        // constants changes which dialog appears. Ordinals 1, 4 and 5 share the
                        // empty-field dialog, and any ordinal above 7 throws.
                        switch (registerEvent.ordinal()) {
                            case 1:
                            case 4:
                            case 5: {
                                // Each error dialog gets a ScreenActions on the same fragment as
                                // its dismiss callback, with its own kind: 2, 1, 3 and 4 in the
                                // cases below.
                                ScreenActions screenActions = new ScreenActions(registerFragment, 2);
                                EmptyFieldDialog emptyFieldDialog = new EmptyFieldDialog();
                                emptyFieldDialog.setDismissCallback(screenActions);
                                registerFragment.showDialog(emptyFieldDialog);
                                break;
                            }
                            case 2: {
                                ScreenActions screenActions = new ScreenActions(registerFragment, 1);
                                EmailAlreadyUsedDialog emailAlreadyUsedDialog = new EmailAlreadyUsedDialog();
                                emailAlreadyUsedDialog.setDismissCallback(screenActions);
                                registerFragment.showDialog(emailAlreadyUsedDialog);
                                break;
                            }
                            case 6: {
                                ScreenActions screenActions = new ScreenActions(registerFragment, 3);
                                WeakPasswordDialog weakPasswordDialog = new WeakPasswordDialog();
                                weakPasswordDialog.setDismissCallback(screenActions);
                                registerFragment.showDialog(weakPasswordDialog);
                                break;
                            }
                            case 0: {
                                ScreenActions screenActions = new ScreenActions(registerFragment, 4);
                                ServerErrorDialog serverErrorDialog = new ServerErrorDialog();
                                serverErrorDialog.setDismissCallback(screenActions);
                                registerFragment.showDialog(serverErrorDialog);
                                break;
                            }
                            case 3:
                                registerFragment.getDialogsManager().g();
                                // This loading dialog is shown with no dismiss callback, unlike
                                // the error dialogs above.
                                registerFragment.getDialogsManager().v(new LoadingDialog(), "");
                                break;
                            case 7: {
                                registerFragment.getDialogsManager().g();
                                // The host activity is finished before the form is read, so the
                                // fragment's binding must still be non-null at this point or
                                // checkNotNull throws.
                                registerFragment.requireActivity().finish();
                                int defaultValue = EmailVerificationActivity.DEFAULT_VALUE;
                                Context context = registerFragment.requireContext();
                                com.domiedigital.geozen.databinding.FragmentRegisterBinding contactFormBinding = registerFragment.binding;
                                Checks.checkNotNull(contactFormBinding);
                                String firstName = contactFormBinding.firstNameInput.getText().toString();
                                com.domiedigital.geozen.databinding.FragmentRegisterBinding contactFormBinding2 = registerFragment.binding;
                                Checks.checkNotNull(contactFormBinding2);
                                String lastName = contactFormBinding2.lastNameInput.getText().toString();
                                com.domiedigital.geozen.databinding.FragmentRegisterBinding contactFormBinding3 = registerFragment.binding;
                                Checks.checkNotNull(contactFormBinding3);
                                String email = contactFormBinding3.emailInput.getText().toString();
                                com.domiedigital.geozen.databinding.FragmentRegisterBinding contactFormBinding4 = registerFragment.binding;
                                Checks.checkNotNull(contactFormBinding4);
                                // The password goes through String.valueOf, so a null text becomes
                                // the string "null", whereas the three fields above call toString
                                // directly.
                                String password = String.valueOf(contactFormBinding4.passwordInput.getText());
                                Checks.checkNotNullParameter(firstName, "firstName");
                                Checks.checkNotNullParameter(lastName, "lastName");
                                Checks.checkNotNullParameter(email, "email");
                                // The four form values travel to the verification screen as intent
                                // extras under these keys.
                                Intent intent = new Intent(context, (Class<?>) EmailVerificationActivity.class);
                                intent.putExtra("EXTRA_FIRSTNAME", firstName);
                                intent.putExtra("EXTRA_LASTNAME", lastName);
                                intent.putExtra("EXTRA_EMAIL", email);
                                intent.putExtra("EXTRA_PASSWORD", password);
                                context.startActivity(intent);
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return unit;
                }
                case 4:
                    ((ErrorSink) obj2).accept(null);
                    return unit;
                case 5: {
                    // Kind 5: latitude and longitude are narrowed from double to float before
                    // storage, keeping about seven significant digits; accuracy and speed are
                    // already floats and are stored as is.
                    PreferenceStore preferenceStore = (PreferenceStore) obj2;
                    Location location = (Location) obj;
                    try {
                        preferenceStore.getPreference("SHARED_PREF_LOCATION_LATITUDE").set((float) location.getLatitude());
                        preferenceStore.getPreference("SHARED_PREF_LOCATION_LONGITUDE").set((float) location.getLongitude());
                        preferenceStore.getPreference("SHARED_PREF_LOCATION_ACCURACY").set(location.getAccuracy());
                        preferenceStore.getPreference("SHARED_PREF_LOCATION_SPEED").set(location.getSpeed());
                        // The location reaches the relay only after all four writes succeed; a
                        // failure in any write skips the remaining writes and the relay, and is
                        // only logged.
                        com.norlenor.sherif.ApplicationMonSherif.instance.appComponent.locationRelay.get().accept(location);
                    } catch (Exception exception) {
                        Logger2.warn(exception);
                    }
                    return unit;
                }
                case 6: {
                    // Kind 6: the first name comes from the stored template while the last name
                    // and type come from the argument; each null becomes an empty string, so a
                    // contact with no type yields type "".
                    ContactTemplate contactTemplate = (ContactTemplate) obj2;
                    ContactInfo contactInfo = (ContactInfo) obj;
                    Checks.checkNotNullParameter(contactInfo, "it");
                    String str2 = contactTemplate.firstName;
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = contactInfo.lastName;
                    if (str3 == null) {
                        str3 = "";
                    }
                    ContactType contactType = contactInfo.type;
                    if (contactType != null) {
                        String name = contactType.name();
                        if (name != null) {
                            str = name;
                        }
                    }
                    return new ContactSummary(str2, str3, str);
                }
                case 7: {
                    // Kind 7: the connection is only checked for null and is not used; the
                    // Callable's result is returned, and a checked exception it throws escapes
                    // through rethrow.
                    Callable bridgeCallable = (Callable) obj2;
                    Checks.checkNotNullParameter((SQLiteConnection) obj, "it");
                    return bridgeCallable.call();
                }
                case 8: {
                    // Kind 8: stores the non-null argument in the holder, replacing whatever
                    // connection it held before.
                    DatabaseHolder databaseHolder = (DatabaseHolder) obj2;
                    DatabaseConnection db = (DatabaseConnection) obj;
                    Checks.checkNotNullParameter(db, "db");
                    databaseHolder.database = db;
                    return unit;
                }
                case 9: {
                    // Kind 9: delegates to the data source with the given config, which must be
                    // non-null; the load result is returned as is.
                    ContactDataSource contactDataSource = (ContactDataSource) obj2;
                    SyncConfig syncConfig = (SyncConfig) obj;
                    Checks.checkNotNullParameter(syncConfig, "config");
                    return contactDataSource.load(syncConfig);
                }
                case 10: {
                    // Kind 10: same pattern as kind 7, but the stored callback is a Function0
                    // rather than a Callable.
                    Function0 callback = (Function0) obj2;
                    Checks.checkNotNullParameter((SQLiteConnection) obj, "it");
                    return callback.invoke();
                }
                case 11: {
                    // Kind 11: the argument is a OneShotEvent of RegistrationState; already-taken
                    // content returns Unit without action, and ordinals above 5 throw.
                    EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) obj2;
                    OneShotEvent oneShotEvent = (OneShotEvent) obj;
                    int defaultValue = EmailVerificationActivity.DEFAULT_VALUE;
                    RegistrationState verificationEvent = (RegistrationState) oneShotEvent.getContentIfNotHandled();
                    if (verificationEvent != null) {
                        int ordinal = verificationEvent.ordinal();
                        if (ordinal == 0) {
                            emailVerificationActivity.getDialogsManager().g();
                            emailVerificationActivity.getDialogsManager().v(new LoadingDialog(), "");
                        } else if (ordinal == 1) {
                            emailVerificationActivity.getDialogsManager().g();
                            Toast.makeText(emailVerificationActivity, "Un code vous a été envoyé par email, veuillez le saisir.", 1).show();
                        } else if (ordinal == 2) {
                            emailVerificationActivity.getDialogsManager().g();
                            c dialogsManager = emailVerificationActivity.getDialogsManager();
                            EmailVerificationCallback verificationCallback = new EmailVerificationCallback(emailVerificationActivity, 2);
                            ServerErrorDialog serverErrorDialog = new ServerErrorDialog();
                            serverErrorDialog.setDismissCallback(verificationCallback);
                            dialogsManager.v(serverErrorDialog, "");
                        } else if (ordinal == 3) {
                            emailVerificationActivity.getDialogsManager().g();
                            c dialogsManager = emailVerificationActivity.getDialogsManager();
                            // Ordinals 3 and 4 show the same EmptyFieldDialog and differ only in
                            // the EmailVerificationCallback kind run on dismiss: 0 for ordinal 3,
                            // 1 for ordinal 4.
                            EmailVerificationCallback verificationCallback = new EmailVerificationCallback(emailVerificationActivity, 0);
                            EmptyFieldDialog emptyFieldDialog = new EmptyFieldDialog();
                            emptyFieldDialog.setDismissCallback(verificationCallback);
                            dialogsManager.v(emptyFieldDialog, "");
                        } else if (ordinal == 4) {
                            emailVerificationActivity.getDialogsManager().g();
                            c dialogsManager = emailVerificationActivity.getDialogsManager();
                            EmailVerificationCallback verificationCallback = new EmailVerificationCallback(emailVerificationActivity, 1);
                            EmptyFieldDialog emptyFieldDialog = new EmptyFieldDialog();
                            emptyFieldDialog.setDismissCallback(verificationCallback);
                            dialogsManager.v(emptyFieldDialog, "");
                        } else {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            emailVerificationActivity.getDialogsManager().g();
                            // Ordinal 5 finishes this activity before launching MainActivity; the
                            // two flags are added one at a time and end up combined in a single
                            // mask.
                            emailVerificationActivity.finish();
                            Intent intent = new Intent(emailVerificationActivity, (Class<?>) MainActivity.class);
                            intent.addFlags(67108864);
                            intent.addFlags(268435456);
                            emailVerificationActivity.startActivity(intent);
                        }
                    }
                    return unit;
                }
                case 12:
                    // Kind 12: an element that is the target collection itself is rendered as a
                    // marker, so formatting a collection that contains itself does not re-enter
                    // its own string form.
                    return obj == ((AbstractCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
                case 13: {
                    PurchaseFragment purchaseFragment = (PurchaseFragment) obj2;
                    // Kind 13: the argument is a OneShotEvent of Integer; already-taken content
                    // leaves the views untouched, and the fragment's binding must be non-null
                    // before it is read.
                    Integer num = (Integer) ((OneShotEvent) obj).getContentIfNotHandled();
                    if (num != null) {
                        int progressValue = num.intValue();
                        ContactFormBinding binding = purchaseFragment.binding;
                        Checks.checkNotNull(binding);
                        ProgressBar progressBar = binding.secondView;
                        ContactFormBinding binding2 = purchaseFragment.binding;
                        Checks.checkNotNull(binding2);
                        // The animation starts from the bar's current progress, not from zero. The
                        // animation target and the label both use RangesKt.coerceAtMost(progressValue, 100), so
                        // they show the same number.
                        ObjectAnimator objectAnimatorOfInt = ObjectAnimator.ofInt(progressBar, "progress", binding2.secondView.getProgress(), RangesKt.coerceAtMost(progressValue, 100));
                        // The bar moves over 800 ms, speeding up at the start and slowing down at
                        // the end.
                        objectAnimatorOfInt.setDuration(800L);
                        objectAnimatorOfInt.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimatorOfInt.start();
                        ContactFormBinding binding3 = purchaseFragment.binding;
                        Checks.checkNotNull(binding3);
                        // Example: 130 animates to 100 and shows "100%"; low values are not
                        // raised, so -5 shows "-5%".
                        binding3.firstView.setText(RangesKt.coerceAtMost(progressValue, 100) + "%");
                    }
                    return unit;
                }
                case 14: {
                    ValueSupplier valueSupplier = (ValueSupplier) obj2;
                    // Kind 14: the argument must be non-null but is otherwise ignored; the
                    // supplier's current value is returned.
                    Checks.checkNotNullParameter(obj, "it");
                    return valueSupplier.get();
                }
                case 15:
                    // Kind 15: membership test returned as a boxed Boolean, using the collection's
                    // own contains and equality rules.
                    return Boolean.valueOf(((Collection) obj2).contains(obj));
                case 16:
                    // Kind 16: the argument must be an Integer, or the cast throws
                    // ClassCastException.
                    return ((Transformer) obj2).transform((Integer) obj);
                case 17: {
                    // Kind 17: a non-blank argument is appended to the target string, and a blank
                    // one replaces it only if it is at least as long. With target "ab": "x" gives
                    // "abx", three spaces give three spaces, and one space keeps "ab".
                    String str4 = (String) obj2;
                    String str5 = (String) obj;
                    Checks.checkNotNullParameter(str5, "it");
                    if (StringsKt.isBlank(str5)) {
                        if (str5.length() >= str4.length()) {
                            str4 = str5;
                        }
                    } else {
                        str4 = Intrinsics.stringPlus(str4, str5);
                    }
                    return str4;
                }
                case 18: {
                    androidx.activity.d_2 task = (androidx.activity.d_2) obj2;
                    // Kind 18: the string argument is only null-checked; the stored task's result
                    // is returned.
                    Checks.checkNotNullParameter((String) obj, "it");
                    return task.invoke();
                }
                default: {
                    // Every kind not matched above lands here: the target must be the pro login
                    // activity, and the argument a OneShotEvent of ProLoginState with ordinals 0
                    // to 8.
                    ProLoginActivity proLoginActivity = (ProLoginActivity) obj2;
                    OneShotEvent oneShotEvent = (OneShotEvent) obj;
                    int defaultValue = ProLoginActivity.DEFAULT_VALUE;
                    ProLoginState proLoginEvent = (ProLoginState) oneShotEvent.getContentIfNotHandled();
                    if (proLoginEvent != null) {
                        switch (proLoginEvent.ordinal()) {
                            case 0: {
                                // Ordinals 0 and 5 through 8 skip the g() call that ordinals 1 to
                                // 4 make on the dialogs manager before showing their dialog.
                                c dialogsManager = proLoginActivity.getDialogsManager();
                                ProLoginCallback proLoginCallback = new ProLoginCallback(proLoginActivity, 4);
                                ServerErrorDialog serverErrorDialog = new ServerErrorDialog();
                                serverErrorDialog.setDismissCallback(proLoginCallback);
                                dialogsManager.v(serverErrorDialog, "");
                                break;
                            }
                            case 1: {
                                proLoginActivity.getDialogsManager().g();
                                c dialogsManager = proLoginActivity.getDialogsManager();
                                ProLoginCallback proLoginCallback = new ProLoginCallback(proLoginActivity, 3);
                                AuthRejectedDataDialog authRejectedDataDialog = new AuthRejectedDataDialog();
                                authRejectedDataDialog.setDismissCallback(proLoginCallback);
                                dialogsManager.v(authRejectedDataDialog, "");
                                break;
                            }
                            case 2:
                                proLoginActivity.getDialogsManager().g();
                                proLoginActivity.getDialogsManager().v(new LoadingDialog(), "");
                                break;
                            case 3: {
                                proLoginActivity.getDialogsManager().g();
                                c dialogsManager = proLoginActivity.getDialogsManager();
                                ProLoginCallback proLoginCallback = new ProLoginCallback(proLoginActivity, 2);
                                AuthEmptyDataDialog authEmptyDataDialog = new AuthEmptyDataDialog();
                                authEmptyDataDialog.setDismissCallback(proLoginCallback);
                                dialogsManager.v(authEmptyDataDialog, "");
                                break;
                            }
                            case 4: {
                                proLoginActivity.getDialogsManager().g();
                                c dialogsManager = proLoginActivity.getDialogsManager();
                                ProLoginCallback proLoginCallback = new ProLoginCallback(proLoginActivity, 1);
                                AuthIncorrectDataDialog authIncorrectDataDialog = new AuthIncorrectDataDialog();
                                authIncorrectDataDialog.setDismissCallback(proLoginCallback);
                                dialogsManager.v(authIncorrectDataDialog, "");
                                break;
                            }
                            case 5: {
                                c dialogsManager = proLoginActivity.getDialogsManager();
                                // Ordinals 5, 6 and 7 share ForgotPasswordDialog and differ in
                                // result state and callback kind: NO_MAIL with 5,
                                // NO_MAIL_SERVER_SIDE with 6, SUCCESS with 0.
                                ForgotPasswordState mailError = ForgotPasswordState.NO_MAIL;
                                ProLoginCallback proLoginCallback = new ProLoginCallback(proLoginActivity, 5);
                                ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog();
                                forgotPasswordDialog.setDismissCallback(proLoginCallback);
                                forgotPasswordDialog.setResultState(mailError);
                                dialogsManager.v(forgotPasswordDialog, "");
                                break;
                            }
                            case 6: {
                                c dialogsManager = proLoginActivity.getDialogsManager();
                                ForgotPasswordState mailError = ForgotPasswordState.NO_MAIL_SERVER_SIDE;
                                ProLoginCallback proLoginCallback = new ProLoginCallback(proLoginActivity, 6);
                                ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog();
                                forgotPasswordDialog.setDismissCallback(proLoginCallback);
                                forgotPasswordDialog.setResultState(mailError);
                                dialogsManager.v(forgotPasswordDialog, "");
                                break;
                            }
                            case 7: {
                                c dialogsManager = proLoginActivity.getDialogsManager();
                                ForgotPasswordState mailError = ForgotPasswordState.SUCCESS;
                                ProLoginCallback proLoginCallback = new ProLoginCallback(proLoginActivity, 0);
                                ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog();
                                forgotPasswordDialog.setDismissCallback(proLoginCallback);
                                forgotPasswordDialog.setResultState(mailError);
                                dialogsManager.v(forgotPasswordDialog, "");
                                break;
                            }
                            case 8: {
                                // Ordinal 8 finishes this activity and opens MainActivity with the
                                // same two flags as the email verification success path.
                                proLoginActivity.finish();
                                Intent intent = new Intent(proLoginActivity, (Class<?>) MainActivity.class);
                                intent.addFlags(67108864);
                                intent.addFlags(268435456);
                                proLoginActivity.startActivity(intent);
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable th2) {
            // rethrow never returns normally; the throw keyword only tells the compiler that
            // invoke cannot fall off the end here.
            throw rethrow(th2);
        }
    }
}
