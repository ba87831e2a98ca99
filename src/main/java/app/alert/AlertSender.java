/*
 * Sends an emergency alert or an information SMS to the contacts picked by status, and reports the
 * outcome as a Hints value. The constructor used fixes the mode: the ServiceAction one gives mode
 * 0, the full alert, and the PreferenceStore one gives mode 1, the information SMS. sendAlert
 * branches on that mode. Mode 0 can stop a running alert, checks contacts and subscription,
 * refreshes the position, builds the recipient string in payload, then sends the alert SMS through
 * sendAlertSms, places the call through sendCall and starts live tracking. sendAlertSms reads the
 * payload string that sendAlert builds, so it must run after that loop, and alertRunning blocks a
 * second send on the same instance.
 */
package app.alert;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.library.service.BluetoothServiceEngine;

import app.audio.Hints;
import app.audio2.AlarmAudioController;
import app.auth.AccountManager;
import model.Contact;
import app.contacts.AlertType;
import app.contacts4.ContactRepository;
import kotlinx.coroutines.Dispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import app.events2.DoubleClickEventSender;
import kotlinx.coroutines.GlobalScope;
import checks.Checks;
import kotlin.jvm.internal.Ref;
import app.location.LocationTracker;
import app.message.MessageType;
import app.message.ToastManager;
import app.network.ChatRoom;
import app.network.GlobalAlertServerResponse;
import prefs.PreferenceStore;
import app.records.RecordRepository;
import app.recordsync.RecordSyncManager;
import retrofit2.Response;
import app.sms.SmsService;
import kotlin.collections.CollectionsKt;
import app.sync.SubscriptionFetcher;
import model.User;
import app.util.DeviceKt;
import app.verify.PlayServicesHelper;
import io.sentry.b2;
import net.ralmero.CommonUtils;
import work.trigger.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AlertSender {
    /**
     * Set once by the primary constructor, to CALL for the alert mode and SMS for the information
     * mode.
     */
    public final SendType sendType;
    /**
     * Its type depends on mode. In mode 0 it is a String that gathers ", name number" entries and
     * is read by sendAlertSms. In mode 1 it is an AlertType whose status selects the contacts.
     */
    public Object payload;
    /**
     * Holds the constructor's second argument: a ServiceAction in mode 0, which decides whether a
     * running alert is only stopped, or the PreferenceStore in mode 1.
     */
    public Object request;
    public int step;
    /**
     * Set to true once a send has passed its checks. A later sendAlert on the same instance sees
     * it and returns ALREADY_RUNNING instead of sending again.
     */
    public boolean alertRunning;
    /**
     * Chooses the branch in sendAlert. 0 takes the alert branch, and any other value takes the
     * information-SMS branch.
     */
    public int mode;


    /**
     * Base constructor shared by the two public ones. Mode keeps its default of 0 until a caller
     * sets it.
     */
    public AlertSender(SendType sendType) {
        this.sendType = sendType;
        this.step = 0;
    }

    /**
     * Alert-mode setup. The context is only checked and not kept. payload starts as "" so that the
     * first recipient entry begins with ", ", which sendAlertSms later strips with substring(1).
     */
    public AlertSender(Context context, ServiceAction action) {
        this(SendType.CALL);
        this.mode = 0;
        Checks.checkParam(context, "context");
        this.request = action;
        this.payload = "";
    }

    /**
     * Information-mode setup. The AlertType stored in payload supplies the contact status that the
     * SMS branch of sendAlert queries.
     */
    public AlertSender(Context context, PreferenceStore preferenceStore) {
        this(SendType.SMS);
        this.mode = 1;
        AlertType alertType = AlertType.VIEW_DETAIL_SMS_ACTIVITY;
        this.request = preferenceStore;
        this.payload = alertType;
    }


    /**
     * Posts the position, the user and the contact list through
     * smsService.sendLocationToRecipients and returns the parsed GlobalAlertServerResponse. It
     * returns null on any failure, and sendAlert reads null as "call not sent". The request runs
     * synchronously through Retrofit's execute(), so the caller waits for the HTTP round trip.
     */
    public static GlobalAlertServerResponse sendCall(double d, double d2, User user, List<Contact> list, SmsService smsService) {
        String str;
        Response outcomeResolve;
        try {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Contact contact : list) {
                String phoneNumber = contact.getNumber();
                if (phoneNumber == null) {
                    phoneNumber = "";
                }
                // Phone numbers are formatted for the user's country code. When there is no user
                // or no code, "en" is passed.
                if (user == null || (str = user.getCountryCode()) == null) {
                    str = "en";
                }
                String formattedNumber = CommonUtils.formatPhoneNumber(phoneNumber, str);
                if (formattedNumber == null) {
                    formattedNumber = "";
                }
                formattedNumber.replace("+", "");
                arrayList.add(contact);
            }
            // Any exception from building or running the request is caught below and leaves
            // outcomeResolve null instead of propagating.
            outcomeResolve = smsService.sendLocationToRecipients(d, d2, user, arrayList).execute();
        } catch (Exception e) {
            // If logging the failure throws in turn, that second error is logged and the method
            // returns null at once.
            try {
                Logger2.logError(e);
                outcomeResolve = null;
            } catch (Exception e2) {
                Logger2.logError(e2);
                return null;
            }
        }
        try {
            // Retrofit gives a null body for unsuccessful HTTP responses, so a server error also
            // yields null here, the same as a network failure.
            return outcomeResolve != null ? (GlobalAlertServerResponse) outcomeResolve.body() : null;
        } catch (Exception e3) {
            Logger2.logError(e3);
            return null;
        }
    }

    /**
     * Runs the send that matches mode and returns a Hints value for the caller. Every exception
     * inside either branch is logged and turned into UNKNOWN_ERROR rather than thrown.
     */
    public final Hints sendAlert(ContactRepository roomContactRepository, SmsService smsService, AccountManager userRepository, Context context, PreferenceStore preferences, RecordRepository roomRecordRepository, RecordSyncManager recordSync, AlarmAudioController musicController) {
        switch (this.mode) {
            case 0: {
                // Each argument is passed to Checks.checkParam with a label before any side
                // effect, so a missing dependency is reported before tracking is stopped or
                // anything is sent.
                Checks.checkParam(roomContactRepository, "roomContactRepository");
                Checks.checkParam(smsService, "httpNexmoGateway");
                Checks.checkParam(userRepository, "userRepository");
                Checks.checkParam(context, "context");
                Checks.checkParam(preferences, "rxSharedPreferences");
                Checks.checkParam(roomRecordRepository, "roomRecordRepository");
                Checks.checkParam(recordSync, "recordSync");
                Checks.checkParam(musicController, "musicController");
                try {
                    // When the static running flag is set, the current alert is wound down first.
                    // Location tracking stops, the flag clears, and sendEnded runs in a
                    // fire-and-forget GlobalScope coroutine that this method does not wait for.
                    if (BluetoothServiceEngine.serviceRunning) {
                        try {
                            LocationTracker.stopLocating(context);
                            BluetoothServiceEngine.serviceRunning = false;
                            CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, (scope, cont) -> new DoubleClickEventSender().sendEnded((kotlin.coroutines.Continuation) cont), 3);
                        } catch (Exception e) {
                            Logger2.logError(e);
                            // If stopping fails, no new alert is attempted.
                            return Hints.UNKNOWN_ERROR;
                        }
                        // A start/stop action on a running alert only stops it
                        if ((ServiceAction) this.request == ServiceAction.START_OR_STOP) {
                            return Hints.SUCCESS;
                        }
                    }
                    AlertType alertType = AlertType.VIEW_DETAIL_SMS_ACTIVITY;
                    // Contacts come from a fixed status value here, while the information branch
                    // takes its status from payload.
                    List<Contact> contacts = roomContactRepository.getContactsByStatus(3);
                    User currentUser = userRepository.getCurrentUser();
                    // Returns before alertRunning is set, so an instance refused for having no
                    // contacts can still send later.
                    if (contacts.isEmpty()) {
                        try {
                            ToastManager toastManager = ToastManager.instance;
                            ToastManager.instance.show("Aucun contact :/", context, MessageType.ERROR);
                        } catch (Exception e) {
                            Logger2.logError(e);
                        }
                        return Hints.NO_CONTACT_SELECTED;
                    }
                    // Checked before the subscription lookup, so a duplicate request makes no
                    // network call.
                    if (this.alertRunning) {
                        try {
                            ToastManager toastManager = ToastManager.instance;
                            ToastManager.instance.show("Une alerte est d\u00e9j\u00e0 en cours, on ne peut pas envoyer plusieurs alertes \u00e0 la fois", context, MessageType.ERROR);
                        } catch (Exception e) {
                            Logger2.logError(e);
                        }
                        return Hints.ALREADY_RUNNING;
                    }
                    // runAndWait blocks until SubscriptionFetcher has run. The BooleanRef starts
                    // false, so unless the fetcher sets it to true the alert goes no further.
                    Ref.BooleanRef subscriptionHolder = new Ref.BooleanRef();
                    CoroutineLauncher.runAndWait(new SubscriptionFetcher(subscriptionHolder, context, userRepository, null, 3));
                    if (!subscriptionHolder.element) {
                        ToastManager toastManager = ToastManager.instance;
                        ToastManager.instance.show("Un abonnement est n\u00e9cessaire pour pouvoir utiliser cette fonctionnalit\u00e9", context, MessageType.ERROR);
                        return Hints.SUCCESS;
                    }
                    // Set only after the contact, duplicate and subscription checks have passed,
                    // so those early returns leave the flag false.
                    this.alertRunning = true;
                    // A fresh position is fetched only when the static b2.j_3 object exists, its
                    // Q() returns true and its P() returns false. Otherwise the position last
                    // stored in preferences is used unchanged.
                    b2 dispatchWrapper = b2.j_3;
                    if (dispatchWrapper != null && true == dispatchWrapper.Q()) {
                        b2 dispatchWrapper2 = b2.j_3;
                        if (dispatchWrapper2 != null && !dispatchWrapper2.P()) {
                            ApplicationMonSherif applicationMonSherif = ApplicationMonSherif.instance;
                            PlayServicesHelper.logEvent("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin, on va donc tenter de r\u00e9cup\u00e9rer une localisation");
                            Ref.ObjectRef locationHolder = new Ref.ObjectRef();
                            // runAndWait blocks until FetchDataContinuation finishes. A null
                            // element afterwards means no fix was obtained.
                            CoroutineLauncher.runAndWait(new FetchDataContinuation(locationHolder, context, null, 0));
                            if (locationHolder.element != null) {
                                PlayServicesHelper.logEvent("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin, on a r\u00e9ussi \u00e0 r\u00e9cup\u00e9rer une localisation");
                                // The fix is written back to preferences as floats, so the reads
                                // just below and the later tracking see the same values. A float
                                // keeps about 7 significant digits. Near 48 degrees the step is
                                // 2^-18, about 3.8e-6 degrees, or roughly 0.4 m of latitude.
                                preferences.preference("SHARED_PREF_LOCATION_LATITUDE").set((float) ((Location) locationHolder.element).getLatitude());
                                preferences.preference("SHARED_PREF_LOCATION_LONGITUDE").set((float) ((Location) locationHolder.element).getLongitude());
                                preferences.preference("SHARED_PREF_LOCATION_ACCURACY").set(((Location) locationHolder.element).getAccuracy());
                                preferences.preference("SHARED_PREF_LOCATION_SPEED").set(((Location) locationHolder.element).getSpeed());
                            } else {
                                PlayServicesHelper.logEvent("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin mais impossible de r\u00e9cup\u00e9rer une localisation");
                            }
                        }
                    }
                    // Read as float and widened to double. Without a fresh fix this is whatever
                    // position preferences held before.
                    double latitude = ((Number) preferences.preference("SHARED_PREF_LOCATION_LATITUDE").getValue()).floatValue();
                    double longitude = ((Number) preferences.preference("SHARED_PREF_LOCATION_LONGITUDE").getValue()).floatValue();
                    ApplicationMonSherif applicationMonSherif = ApplicationMonSherif.instance;
                    PlayServicesHelper.logEvent("On va utiliser la localisation " + latitude + ", " + longitude);
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
                    // For each contact the number is formatted with the user's country code,
                    // falling back to "en". A null number becomes "" in the first list.
                    for (Contact contact : contacts) {
                        String phoneNumber = contact.getNumber();
                        String formattedNumber;
                        if (phoneNumber != null) {
                            String countryCode;
                            if (currentUser == null || (countryCode = currentUser.getCountryCode()) == null) {
                                countryCode = "en";
                            }
                            formattedNumber = CommonUtils.formatPhoneNumber(phoneNumber, countryCode);
                            if (formattedNumber == null) {
                                formattedNumber = "";
                            }
                        } else {
                            formattedNumber = "";
                        }
                        arrayList.add(formattedNumber);
                        // Recipient list for the alert SMS, built as ", name number" entries
                        String recipients = (String) this.payload;
                        String name = contact.getName();
                        String phoneNumber2 = contact.getNumber();
                        String displayNumber;
                        if (phoneNumber2 != null) {
                            String countryCode2;
                            if (currentUser == null || (countryCode2 = currentUser.getCountryCode()) == null) {
                                countryCode2 = "en";
                            }
                            displayNumber = CommonUtils.formatPhoneNumber(phoneNumber2, countryCode2);
                        } else {
                            displayNumber = null;
                        }
                        // With payload "" and contacts A and B whose formatted numbers are n1 and
                        // n2, payload ends as ", A n1, B n2". When formatPhoneNumber is not called
                        // because the number is null, Java string concatenation writes "null" for
                        // the number.
                        this.payload = recipients + ", " + name + " " + displayNumber;
                        arrayList2.add(kotlin.Unit.INSTANCE);
                    }
                    Response outcome;
                    try {
                        boolean debugEnabled = BluetoothServiceEngine.debugEnabled;
                        // A synchronous call for a chat room. Any failure leaves outcome null, and
                        // a null chatRoom makes sendAlertSms choose the template without a chat
                        // link and a plain map link.
                        outcome = smsService.api.createChatRoom().execute();
                    } catch (Exception e) {
                        Logger2.logError(e);
                        outcome = null;
                    }
                    ChatRoom chatRoom = outcome != null ? (ChatRoom) outcome.body() : null;
                    try {
                        ToastManager toastManager = ToastManager.instance;
                        ToastManager.instance.show("On va tenter d'envoyer le sms", context, MessageType.SUCCESS);
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                    boolean debugEnabled = BluetoothServiceEngine.debugEnabled;
                    // Passed a null str, so the audioconference template in sendAlertSms is never
                    // chosen from here. Only chatRoom decides between the two other templates.
                    boolean smsSent = this.sendAlertSms(latitude, longitude, contacts, smsService, currentUser, context, chatRoom, null, userRepository);
                    try {
                        ToastManager toastManager = ToastManager.instance;
                        ToastManager.instance.show(smsSent
                                ? "Sms envoy\u00e9 avec succ\u00e8s avec la position " + latitude + " et " + longitude + "!!"
                                : "Erreur lors de l'envoi du sms :/", context,
                                smsSent ? MessageType.SUCCESS : MessageType.ERROR);
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                    try {
                        // ClearCacheContinuation gets the user and the position and runs on the IO
                        // dispatcher without being awaited. Only errors raised while launching it
                        // are caught here.
                        GlobalScope syncRepository = GlobalScope.INSTANCE;
                        CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                        CoroutineLauncher.launch(syncRepository, Dispatchers.getIO(), null, new ClearCacheContinuation(userRepository, latitude, longitude, null), 2);
                    } catch (Exception e) {
                        try {
                            Logger2.logError(e);
                        } catch (Exception e2) {
                            Logger2.logError(e2);
                        }
                    }
                    try {
                        ToastManager toastManager = ToastManager.instance;
                        ToastManager.instance.show("On va tenter d'envoyer l'appel", context, MessageType.SUCCESS);
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                    // Runs after the SMS attempt, whatever its result, and blocks on the HTTP
                    // call.
                    GlobalAlertServerResponse globalAlertResponse = sendCall(latitude, longitude, currentUser, contacts, smsService);
                    try {
                        ToastManager toastManager = ToastManager.instance;
                        ToastManager.instance.show(globalAlertResponse != null
                                ? "Appel envoy\u00e9 avec succ\u00e8s avec la position " + latitude + " et " + longitude + "!!"
                                : "Erreur lors de l'envoi de l'appel :/", context,
                                globalAlertResponse != null ? MessageType.SUCCESS : MessageType.ERROR);
                    } catch (Exception e) {
                        Logger2.logError(e);
                    }
                    // The alert counts as failed only when both the SMS and the call failed.
                    // Either one succeeding leads to SUCCESS below.
                    if (!smsSent && globalAlertResponse == null) {
                        return Hints.UNKNOWN_ERROR;
                    }
                    // Live tracking needs the server's alert id, so it starts only when the call
                    // returned a response.
                    if (globalAlertResponse != null) {
                        try {
                            ToastManager toastManager = ToastManager.instance;
                            ToastManager.instance.show("D\u00e9marrage de la localisation en temps r\u00e9el", context, MessageType.SUCCESS);
                        } catch (Exception e) {
                            Logger2.logError(e);
                        }
                        LocationTracker.startLocating(globalAlertResponse.getAlertId(), smsService, context, preferences, userRepository);
                    }
                    // Setting the flag means the next sendAlert will first stop this alert, as
                    // handled at the top of this branch.
                    BluetoothServiceEngine.serviceRunning = true;
                    CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, (scope, cont) -> new DoubleClickEventSender().sendStarted((kotlin.coroutines.Continuation) cont), 3);
                    DeviceKt.vibrate2(context);
                    return Hints.SUCCESS;
                } catch (Exception e) {
                    Logger2.logError(e);
                    return Hints.UNKNOWN_ERROR;
                }
            }
            // Information SMS. It sends one message built from string resources to the contacts
            // whose status comes from payload.
            default: {
                Checks.checkParam(roomContactRepository, "roomContactRepository");
                Checks.checkParam(smsService, "httpNexmoGateway");
                Checks.checkParam(userRepository, "userRepository");
                Checks.checkParam(context, "context");
                Checks.checkParam(preferences, "rxSharedPreferences");
                // The raw SharedPreferences is used below to read the custom message text.
                SharedPreferences sharedPreferences = preferences.preferences;
                Checks.checkParam(roomRecordRepository, "roomRecordRepository");
                Checks.checkParam(recordSync, "recordSync");
                Checks.checkParam(musicController, "musicController");
                Hints result;
                try {
                    // payload must be an AlertType here. Any other type throws ClassCastException,
                    // which the outer catch turns into UNKNOWN_ERROR.
                    List<Contact> contacts = roomContactRepository.getContactsByStatus(((AlertType) this.payload).status);
                    if (!contacts.isEmpty()) {
                        if (this.alertRunning) {
                            try {
                                ToastManager toastManager = ToastManager.instance;
                                ToastManager.instance.show("Un sms d'informations est d\u00e9j\u00e0 en cours de traitement, on ne peut pas envoyer plusieurs sms \u00e0 la fois", context, MessageType.ERROR);
                            } catch (Exception e) {
                                Logger2.logError(e);
                            }
                            result = Hints.ALREADY_RUNNING;
                        } else {
                            this.alertRunning = true;
                            b2 dispatchWrapper = b2.j_3;
                            // Same conditional fix as in the alert branch. A successful fix also
                            // overwrites the stored position.
                            if (dispatchWrapper != null && true == dispatchWrapper.Q()) {
                                b2 dispatchWrapper2 = b2.j_3;
                                if (dispatchWrapper2 != null && !dispatchWrapper2.P()) {
                                    Ref.ObjectRef locationHolder = new Ref.ObjectRef();
                                    ApplicationMonSherif applicationMonSherif = ApplicationMonSherif.instance;
                                    PlayServicesHelper.logEvent("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin, on va donc tenter de r\u00e9cup\u00e9rer une localisation");
                                    CoroutineLauncher.runAndWait(new FetchDataContinuation(locationHolder, context, null, 1));
                                    if (locationHolder.element != null) {
                                        PlayServicesHelper.logEvent("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin, on a r\u00e9ussi \u00e0 r\u00e9cup\u00e9rer une localisation");
                                        preferences.preference("SHARED_PREF_LOCATION_LATITUDE").set((float) ((Location) locationHolder.element).getLatitude());
                                        preferences.preference("SHARED_PREF_LOCATION_LONGITUDE").set((float) ((Location) locationHolder.element).getLongitude());
                                        preferences.preference("SHARED_PREF_LOCATION_ACCURACY").set(((Location) locationHolder.element).getAccuracy());
                                        preferences.preference("SHARED_PREF_LOCATION_SPEED").set(((Location) locationHolder.element).getSpeed());
                                    } else {
                                        PlayServicesHelper.logEvent("L'utilisateur a choisi le mode GPS seulement lorsque l'on a besoin mais impossible de r\u00e9cup\u00e9rer une localisation");
                                    }
                                }
                            }
                            float latitude = ((Number) preferences.preference("SHARED_PREF_LOCATION_LATITUDE").getValue()).floatValue();
                            float longitude = ((Number) preferences.preference("SHARED_PREF_LOCATION_LONGITUDE").getValue()).floatValue();
                            ToastManager toastManager = ToastManager.instance;
                            // Tells the user through a toast that the SMS process has started,
                            // before the message is built.
                            String startMessage = context.getString(R.string.notification_demarrage_processus_sms);
                            Checks.checkExpression(startMessage, "getString(...)");
                            toastManager.show(startMessage, context, MessageType.INFO);
                            User currentUser = userRepository.getCurrentUser();
                            // The header is prefix + " " + LASTNAME + " " + FIRSTNAME + suffix.
                            // For lastname "abc" and firstname "de", the middle is " ABC DE". A
                            // missing name shows as "null". Locale.ROOT keeps the case mapping the
                            // same whatever the device locale.
                            String string = context.getString(R.string.header_prefixe_info);
                            Checks.checkExpression(string, "getString(...)");
                            String string2 = context.getString(R.string.header_suffixe_info);
                            Checks.checkExpression(string2, "getString(...)");
                            String lastname;
                            String upperCase;
                            if (currentUser != null && (lastname = currentUser.getLastname()) != null) {
                                upperCase = lastname.toUpperCase(Locale.ROOT);
                                Checks.checkExpression(upperCase, "toUpperCase(...)");
                            } else {
                                upperCase = null;
                            }
                            String firstname;
                            String upperCase2;
                            if (currentUser != null && (firstname = currentUser.getFirstname()) != null) {
                                upperCase2 = firstname.toUpperCase(Locale.ROOT);
                                Checks.checkExpression(upperCase2, "toUpperCase(...)");
                            } else {
                                upperCase2 = null;
                            }
                            String header = string + " " + upperCase + " " + upperCase2 + string2;
                            String message = context.getString(R.string.message_info);
                            String string3 = context.getString(R.string.persons_info);
                            Checks.checkExpression(string3, "getString(...)");
                            String string4 = context.getString(R.string.position_info);
                            Checks.checkExpression(string4, "getString(...)");
                            String string5 = context.getString(R.string.next_message_1_info);
                            Checks.checkExpression(string5, "getString(...)");
                            // A custom message set by the user replaces the default one
                            String customMessage = sharedPreferences.getString("SHARED_PREF_MESSAGE_SMS_FEATURE", "");
                            // Only a non-empty stored value replaces the resource message. The key
                            // is read a second time to take the value.
                            if ((customMessage == null ? "" : customMessage).length() > 0) {
                                String customMessage2 = sharedPreferences.getString("SHARED_PREF_MESSAGE_SMS_FEATURE", "");
                                message = customMessage2 == null ? "" : customMessage2;
                            }
                            // Unlike the alert branch, this recipient list uses the raw stored
                            // numbers without formatting.
                            Iterator it = contacts.iterator();
                            String recipients = "";
                            while (it.hasNext()) {
                                Contact contact = (Contact) it.next();
                                recipients = recipients + ", " + contact.getName() + " " + contact.getNumber();
                            }
                            // A map search link made from the float coordinates, as decimal text
                            // joined by a comma.
                            String mapsUrl = "https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude;
                            // Safe because contacts is non-empty, so recipients begins with ", ".
                            // For example ", A n1, B n2" becomes " A n1, B n2".
                            String strSubstring = recipients.substring(1);
                            Checks.checkExpression(strSubstring, "substring(...)");
                            // Layout: header, message, the persons label followed by the list, a
                            // blank line, the position label and link, then the follow-up text.
                            String body = header + "\n " + message + "\n" + string3 + strSubstring + "\n\n" + string4 + " " + mapsUrl + "\n " + string5;
                            try {
                                ToastManager.instance.show("On va tenter d'envoyer le sms d'informations avec l'url " + mapsUrl, context, MessageType.SUCCESS);
                            } catch (Exception e) {
                                Logger2.logError(e);
                            }
                            // These formatted numbers go to sendSms with every "+" removed. For
                            // example "+441234" becomes "441234", and a null or unformattable
                            // number becomes "".
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
                            Iterator it2 = contacts.iterator();
                            while (it2.hasNext()) {
                                String phoneNumber = ((Contact) it2.next()).getNumber();
                                if (phoneNumber == null) {
                                    phoneNumber = "";
                                }
                                String countryCode;
                                if (currentUser == null || (countryCode = currentUser.getCountryCode()) == null) {
                                    countryCode = "en";
                                }
                                String formattedNumber = CommonUtils.formatPhoneNumber(phoneNumber, countryCode);
                                if (formattedNumber == null) {
                                    formattedNumber = "";
                                }
                                arrayList.add(formattedNumber.replace("+", ""));
                            }
                            SendType sendType = SendType.SMS;
                            boolean smsSent = SmsService.sendSms(arrayList, body, 0, context);
                            try {
                                ToastManager.instance.show(smsSent ? "Sms d'informations envoy\u00e9 avec succ\u00e8s !!"
                                        : "Erreur lors de l'envoi du sms d'informations :/", context,
                                        smsSent ? MessageType.SUCCESS : MessageType.ERROR);
                            } catch (Exception e) {
                                Logger2.logError(e);
                            }
                            // Vibration only confirms a sent SMS. A vibration error is logged and
                            // does not change the result.
                            if (smsSent) {
                                try {
                                    DeviceKt.vibrate2(context);
                                } catch (Exception e) {
                                    Logger2.logError(e);
                                }
                                result = Hints.SUCCESS;
                            } else {
                                result = Hints.UNKNOWN_ERROR;
                            }
                        }
                    } else {
                        // With no matching contacts, a toast is shown and alertRunning stays
                        // false.
                        try {
                            ToastManager toastManager = ToastManager.instance;
                            ToastManager.instance.show("Aucun contact :/", context, MessageType.ERROR);
                        } catch (Exception e) {
                            Logger2.logError(e);
                        }
                        result = Hints.NO_CONTACT_SELECTED;
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                    result = Hints.UNKNOWN_ERROR;
                }
                return result;
            }
        }
    }


    /**
     * Builds the alert text from string resources and sends it to every contact through
     * SmsService.sendSms, returning its result. Any exception is logged and returns false. The
     * recipient list is taken from payload, which must already be a non-empty String built by
     * sendAlert. The chatRoom and str arguments choose which of three templates is used.
     */
    public boolean sendAlertSms(double d, double d2, List<Contact> list, SmsService smsService, User user, Context context, ChatRoom chatRoom, String str, AccountManager accountManager) {
        StringBuilder sb;
        try {
            // Header built as in the information branch: prefix, upper-cased last and first names,
            // suffix. A missing name appears as "null".
            String string = context.getString(R.string.header_prefixe_alert);
            Checks.checkExpression(string, "getString(...)");
            String string2 = context.getString(R.string.header_suffixe_alert);
            Checks.checkExpression(string2, "getString(...)");
            String lastname;
            String upperCase;
            if (user != null && (lastname = user.getLastname()) != null) {
                upperCase = lastname.toUpperCase(Locale.ROOT);
                Checks.checkExpression(upperCase, "toUpperCase(...)");
            } else {
                upperCase = null;
            }
            String upperCase2 = null;
            if (user != null) {
                String firstname = user.getFirstname();
                if (firstname != null) {
                    upperCase2 = firstname.toUpperCase(Locale.ROOT);
                    Checks.checkExpression(upperCase2, "toUpperCase(...)");
                }
            }
            String str2 = string + " " + upperCase + " " + upperCase2 + string2;
            String string3 = context.getString(R.string.message_alert);
            Checks.checkExpression(string3, "getString(...)");
            String string4 = context.getString(R.string.persons_alert);
            Checks.checkExpression(string4, "getString(...)");
            // The position label plus a line break is kept in its own builder and appended just
            // before the position link in every template.
            String string5 = context.getString(R.string.position_alert);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(string5);
            sb2.append("\n");
            String string6 = context.getString(R.string.video_link_alert);
            Checks.checkExpression(string6, "getString(...)");
            String string7 = context.getString(R.string.next_message_1_alert);
            Checks.checkExpression(string7, "getString(...)");
            String string8 = context.getString(R.string.next_message_2_alert);
            Checks.checkExpression(string8, "getString(...)");
            String chatRoomUrl;
            // Placeholder text used when there is no chat room or it has no URL. Only the
            // chat-room template prints it.
            if (chatRoom == null || (chatRoomUrl = chatRoom.getUrl()) == null) {
                chatRoomUrl = "Chat room non disponible";
            }
            String string9 = context.getString(R.string.next_message_3_alert);
            Checks.checkExpression(string9, "getString(...)");
            // Without a chat room or conference link, a plain map link is sent instead of the live position page
            String positionUrl;
            if (chatRoom == null && (str == null || str.length() == 0)) {
                positionUrl = "https://www.google.com/maps/search/?api=1&query=" + d + "," + d2;
            } else {
                // The live position page is addressed by the current user's id, with "" appended
                // when there is no user or id. A chat room that exists but has no URL still leads
                // here.
                User currentUser = accountManager.getCurrentUser();
                String userId;
                if (currentUser == null || (userId = currentUser.getId()) == null) {
                    userId = "";
                }
                positionUrl = app.network.BaseUrl.of("https://position.example/api/alert-position/").concat(userId);
            }
            // All three templates share the header, message, persons list, position and follow-up
            // lines. A chat room adds its video label and URL. Otherwise a non-empty str adds the
            // fixed audioconference text followed by str, and with neither, those lines are left
            // out.
            if (chatRoom != null) {
                sb = new StringBuilder();
                sb.append(str2);
                sb.append("\n ");
                sb.append(string3);
                sb.append("\n\n");
                sb.append(string4);
                // substring(1) drops the leading comma of the ", name number" string. An empty
                // payload would throw here, and the catch below would return false.
                String strSubstring = ((String) this.payload).substring(1);
                Checks.checkExpression(strSubstring, "substring(...)");
                sb.append(strSubstring);
                sb.append("\n ");
                sb.append(string6);
                sb.append(chatRoomUrl);
                sb.append("\n\n ");
                sb.append(sb2);
                sb.append(positionUrl);
                sb.append("\n ");
                sb.append(string7);
                sb.append("\n\n ");
                sb.append(string8);
                sb.append("\n ");
                sb.append(string9);
            } else if (str == null || str.length() == 0) {
                sb = new StringBuilder();
                sb.append(str2);
                sb.append("\n ");
                sb.append(string3);
                sb.append("\n\n");
                sb.append(string4);
                String strSubstring2 = ((String) this.payload).substring(1);
                Checks.checkExpression(strSubstring2, "substring(...)");
                sb.append(strSubstring2);
                sb.append("\n\n ");
                sb.append(sb2);
                sb.append(positionUrl);
                sb.append("\n ");
                sb.append(string7);
                sb.append("\n\n ");
                sb.append(string8);
                sb.append("\n ");
                sb.append(string9);
            } else {
                sb = new StringBuilder();
                sb.append(str2);
                sb.append("\n ");
                sb.append(string3);
                sb.append("\n\n");
                sb.append(string4);
                String strSubstring3 = ((String) this.payload).substring(1);
                Checks.checkExpression(strSubstring3, "substring(...)");
                sb.append(strSubstring3);
                sb.append("\n Pour m'aider : Entrez en relation par audioconf\u00e9rence : cliquez sur ce lien et renseignez votre nom\n");
                sb.append(str);
                sb.append("\n\n ");
                sb.append(sb2);
                sb.append(positionUrl);
                sb.append("\n ");
                sb.append(string7);
                sb.append("\n\n ");
                sb.append(string8);
                sb.append("\n ");
                sb.append(string9);
            }
            String string10 = sb.toString();
            // Numbers are formatted with the user's country code, defaulting to "en", and "+" is
            // stripped, the same way as in the information branch.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<Contact> it = list.iterator();
            while (it.hasNext()) {
                String phoneNumber = it.next().getNumber();
                if (phoneNumber != null) {
                    String countryCode;
                    if (user == null || (countryCode = user.getCountryCode()) == null) {
                        countryCode = "en";
                    }
                    phoneNumber = CommonUtils.formatPhoneNumber(phoneNumber, countryCode);
                    if (phoneNumber == null) {
                        phoneNumber = "";
                    }
                } else {
                    phoneNumber = "";
                }
                arrayList.add(phoneNumber.replace("+", ""));
            }
            SendType sendType = SendType.SMS;
            return SmsService.sendSms(arrayList, string10, 1, context);
        } catch (Exception e) {
            Logger2.logError(e);
            return false;
        }
    }
}
