/*
 * Runs sign-in, registration, login-code requests, token refresh, and profile and setting updates
 * against remote HTTP services, and hands the results to state reached through the static b2.j_3.
 * Most methods first check b2.j_3.Z() and take one of two paths. When it returns true, the calls
 * go to legacyApi or authRepository.profileApi; otherwise they go to remoteApi or userRepository.
 * Each Retrofit call is executed synchronously, so the calling thread blocks until every response
 * arrives. Outcomes come back as AuthResult values rather than thrown exceptions: transport
 * failures mostly become NETWORK_ERROR, non-2xx or empty bodies API_ERROR, and other caught
 * exceptions mostly UNKNOWN_ERROR. On the first path, login chains device, OU, service-user and
 * settings calls and writes preferences that syncAccount and refreshSession later read back.
 */
package app.auth;

import work.trigger.Logger2;

import model.AccessTokenResponse;
import model.ClickSettings;
import model.DeviceInfo;
import model.EmbeddedResponse;
import model.ItemsList;
import model.ItemsResponse;
import model.LoginCodeRequest;
import model.LoginRequest;
import model.NameValueItem;
import model.NameValuePair;
import model.RefreshTokenRequest;
import model.ServiceUserResponse;
import model.ServiceUserSettings;
import model.SettingsResponse;
import model.TokenPair;
import model.TokenRefreshResponse;
import model.TypedNameValue;
import model.User;
import model.UuidResponse;

import retrofit2.Response;

import io.sentry.b2;

import java.util.HashMap;

import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import network.UserClient;
import network.UserProClient;

import prefs.PreferenceStore;

import util.ResultUtils;

import webapi.AuthApi;

import service.AuthApiService;
import service.UserApiService;

import app.sms.SmsService;

import prefs.PreferencesEditor;
import prefs.PreferencesWrapper;

/**
 * Its own fields are all final, so all session data lives behind the static b2.j_3, and separate
 * instances share it.
 */
public final class AccountManager {

    /**
     * Used when b2.j_3.Z() is false: requestLostPassword, login, register and
     * checkEmailAvailability all go through its userApi.
     */
    public final UserClient remoteApi;

    /**
     * Used only when b2.j_3.Z() is true, for the login-code request and the credential login
     * through authApi.profileApi.
     */
    public final UserProClient legacyApi;

    /**
     * Serves the branches where b2.j_3.Z() is false in refreshSession (httpApi.refreshToken) and
     * updateUserProfile (updateUser).
     */
    public final UserApiService userRepository;

    /**
     * Its profileApi carries the calls made when b2.j_3.Z() is true: devices, OU details, service
     * user, settings, token refresh, profile and setting updates. submitAlert also uses it without
     * checking Z().
     */
    public final AuthApiService authRepository;

    public final PreferenceStore analytics;

    public AccountManager(
        UserClient remoteApi,
        UserProClient legacyApi,
        UserApiService userRepository,
        AuthApiService authRepository,
        SmsService secureSmsSender,
        PreferenceStore analytics
    ) {
        this.remoteApi = remoteApi;
        this.legacyApi = legacyApi;
        this.userRepository = userRepository;
        this.authRepository = authRepository;
        this.analytics = analytics;
    }

    /**
     * Requests a login code for the e-mail. The proVersion flag is handed to b2.j_3.j0 before Z()
     * is read, and the branch taken follows Z(). On the Z() path any 2xx response is SUCCESS even
     * with an empty body; on the other path a null body counts as API_ERROR.
     */
    public AuthResult requestLostPassword(String email, boolean proVersion) {
        try {
            if (b2.j_3 != null) {
                b2.j_3.j0(proVersion);
            }
            if (b2.j_3 != null && b2.j_3.Z()) {
                Response<Object> response;

                try {
                    // An IOException or any other throw from the synchronous call is reported as
                    // NETWORK_ERROR here instead of reaching the outer catch.
                    response = legacyApi.authApi.profileApi.requestLoginCode("ClientId CLIENT_ID_PLACEHOLDER", new LoginCodeRequest(email)).execute();
                } catch (Exception exception) {
                    Logger2.warn(exception);

                    return AuthResult.NETWORK_ERROR;
                }

                if (!response.isSuccessful()) {
                    return AuthResult.API_ERROR;
                }

                return AuthResult.SUCCESS;
            } else {
                Response<Object> response;

                try {
                    response = remoteApi.userApi.httpApi.requestLoginCode(email).execute();
                } catch (Exception exception) {
                    Logger2.warn(exception);

                    return AuthResult.NETWORK_ERROR;
                }

                if (!response.isSuccessful() || response.body() == null) {
                    return AuthResult.API_ERROR;
                }

                return AuthResult.SUCCESS;
            }
        } catch (Exception exception) {
            Logger2.warn(exception);

            return AuthResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Signs in. On the Z() path it builds the local session in steps: credential login, first
     * device, that device's OU settings, its service user's settings, the settings list, then the
     * stored user. Any failed step returns early and leaves the values written by earlier steps in
     * place. On the other path a single call returns the User; its tokens and the object itself
     * are passed to b2.j_3, and SUCCESS is returned at once.
     */
    public AuthResult login(String email, String password, boolean proVersion) {
        // Captured once; every follow-up call after the legacy login goes through this service
        // rather than legacyApi.
        AuthApi profileApi = this.authRepository.profileApi;

        try {
            if (b2.j_3 != null) {
                b2.j_3.j0(proVersion);
            }

            Response<AccessTokenResponse> response;

            if (b2.j_3 != null && b2.j_3.Z()) {
                try {
                    LoginRequest request = new LoginRequest(email, password);

                    response = legacyApi.authApi.profileApi.login(request).execute();
                } catch (Exception exception) {
                    Logger2.warn(exception);

                    return AuthResult.NETWORK_ERROR;
                }
                // A body is required because its tokens are read straight away and the same
                // response is reused at the end to build the stored user.
                if (!response.isSuccessful() || response.body() == null) {
                    return AuthResult.API_ERROR;
                }

                AccessTokenResponse data = response.body();

                // Errors while passing the tokens on are only logged, so the method still
                // continues to the device lookup.
                try {
                    if (b2.j_3 != null) {
                        b2.j_3.p0(data.getRefreshToken());
                    }
                    if (b2.j_3 != null) {
                        b2.j_3.n0(data.getAccessToken());
                    }
                } catch (Exception exception) {
                    Logger2.warn(exception);
                }
            } else {
                Response<User> userResponse;

                try {
                    userResponse = remoteApi.userApi.httpApi.login(
                        MapsKt.mapOf(new Pair<String, Object>("email", email), new Pair<String, Object>("password", password))
                    ).execute();
                } catch (Exception exception) {
                    Logger2.warn(exception);

                    return AuthResult.NETWORK_ERROR;
                }
                if (!userResponse.isSuccessful() || userResponse.body() == null) {
                    return AuthResult.API_ERROR;
                }

                User user = userResponse.body();

                try {
                    // Null tokens are passed on as empty strings. For example, a User with
                    // accessToken null and refreshToken "r1" leads to p0("r1") and n0("").
                    if (b2.j_3 != null) {
                        b2.j_3.p0(
                            user.getRefreshToken() == null ? "" : user.getRefreshToken()
                        );
                    }
                    if (b2.j_3 != null) {
                        b2.j_3.n0(user.getAccessToken() == null ? "" : user.getAccessToken());
                    }
                    if (b2.j_3 != null) {
                        b2.j_3.o0(user);
                    }
                } catch (Exception exception) {
                    Logger2.warn(exception);
                }

                // Returns here, so the device, OU and settings steps below run only on the Z()
                // path.
                return AuthResult.SUCCESS;
            }

            Response<EmbeddedResponse> deviceResponse;

            try {
                deviceResponse = profileApi.getDevices().execute();
            } catch (Exception exception) {
                Logger2.warn(exception);

                return AuthResult.NETWORK_ERROR;
            }

            if (!deviceResponse.isSuccessful() || deviceResponse.body() == null) {
                return AuthResult.API_ERROR;
            }

            EmbeddedResponse devices = deviceResponse.body();

            // Only the first device in the embedded list is used. An empty list, or a null first
            // element, yields API_ERROR below.
            DeviceInfo currentDevice = CollectionsKt.firstOrNull(devices.getEmbedded().getDevices());

            if (currentDevice == null) {
                return AuthResult.API_ERROR;
            }

            // The device uuid is written before the OU call, so a later failure still leaves
            // SHARED_PREF_SUBSCRIPTION_UUID updated. Writes go through the PreferencesWrapper held
            // in b2.j_3.target.
            if (b2.j_3 != null) {
                PreferencesEditor editor = ((PreferencesWrapper) b2.j_3.target).edit();
                editor.putString("SHARED_PREF_SUBSCRIPTION_UUID", currentDevice.getUuid());
                editor.apply();
            }

            Response<SettingsResponse> ouResponse;

            try {
                // A null embedded object or OU on the device throws inside this try. It is
                // reported as NETWORK_ERROR, the same as a transport failure.
                ouResponse = profileApi.getOuDetails(currentDevice.getEmbedded().getOu().getIdentifier()).execute();
            } catch (Exception exception) {
                Logger2.warn(exception);

                return AuthResult.NETWORK_ERROR;
            }

            if (!ouResponse.isSuccessful() || ouResponse.body() == null) {
                return AuthResult.API_ERROR;
            }

            // The OU identifier is stored only after its details have loaded; syncAccount reads it
            // back to repeat this request.
            if (b2.j_3 != null) {
                PreferencesEditor editor = ((PreferencesWrapper) b2.j_3.target).edit();
                editor.putString("SHARED_PREF_OU_IDENTIFIER", currentDevice.getEmbedded().getOu().getIdentifier());
                editor.apply();
            }

            SettingsResponse ouSettings = ouResponse.body();

            // When the OU response carries no settings, the remaining steps are skipped and the
            // method ends in API_ERROR, although both preference values above were already
            // written.
            if (ouSettings != null) {
                ClickSettings settings = ouSettings.getSettings();

                if (settings != null) {
                    if (b2.j_3 != null) {
                        boolean doNotTrack = settings.isDoNotTrack();
                        // A failing preference write is logged and does not stop the click
                        // settings from being passed on.
                        try {
                            PreferencesEditor editor = ((PreferencesWrapper) b2.j_3.target).edit();
                            editor.putBoolean("SHARED_PREF_MESSAGE_DO_NOT_TRACK", doNotTrack);
                            editor.apply();
                        } catch (Exception exception) {
                            Logger2.warn(exception);
                        }
                    }

                    // The three click settings are passed to b2.j_3 as received, without null
                    // checks.
                    if (b2.j_3 != null) {
                        b2.j_3.m0(settings.getOneClick());
                    }
                    if (b2.j_3 != null) {
                        b2.j_3.k0(settings.getTwoClick());
                    }
                    if (b2.j_3 != null) {
                        b2.j_3.l0(settings.getLongClick());
                    }

                    Response<ServiceUserResponse> serviceUserResponse;

                    try {
                        // Uses the service user uuid taken from the first device, whereas
                        // syncAccount uses the stored user's id for the same request. A null
                        // service user throws inside this try and becomes NETWORK_ERROR.
                        serviceUserResponse = profileApi.getServiceUser(
                            currentDevice.getEmbedded().getServiceUser().getUuid()
                        ).execute();
                    } catch (Exception exception) {
                        Logger2.warn(exception);

                        return AuthResult.NETWORK_ERROR;
                    }

                    if (!serviceUserResponse.isSuccessful() || serviceUserResponse.body() == null) {
                        return AuthResult.API_ERROR;
                    }

                    ServiceUserResponse serviceUser = serviceUserResponse.body();

                    if (b2.j_3 != null) {
                        // Value of the one-click message setting, empty when missing
                        String alertMessage = "";
                        ServiceUserSettings serviceUserSettings = serviceUser.getSettings();
                        if (serviceUserSettings != null) {
                            NameValueItem[] settingItems = serviceUserSettings.getItems();
                            if (settingItems != null) {
                                // The search stops at the first item with this name even when its
                                // value is null. Items [match with null value, match with "hi"]
                                // therefore give "" rather than "hi".
                                for (NameValueItem item : settingItems) {
                                    if ("monsherifpro-oneClickMessage".equals(item.getName())) {
                                        String value = item.getValue();
                                        if (value != null) {
                                            alertMessage = value;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // Called even when no item matched, so an absent setting is passed on as
                        // an empty string.
                        b2.j_3.h0(alertMessage);
                    }
                    if (b2.j_3 != null) {
                        // Value of the records code setting, empty when missing
                        String recordsCode = "";
                        ServiceUserSettings serviceUserSettings = serviceUser.getSettings();
                        if (serviceUserSettings != null) {
                            NameValueItem[] settingItems = serviceUserSettings.getItems();
                            if (settingItems != null) {
                                for (NameValueItem item : settingItems) {
                                    if ("monsherifpro-recordsCode".equals(item.getName())) {
                                        String value = item.getValue();
                                        if (value != null) {
                                            recordsCode = value;
                                        }
                                        // As above, a matching item with a null value still ends
                                        // the search and leaves the empty default.
                                        break;
                                    }
                                }
                            }
                        }
                        b2.j_3.g0(recordsCode);
                    }

                    Response<ItemsResponse> itemsResponse;

                    try {
                        // Fetches the settings collection; only the uuid of its first embedded
                        // item is kept.
                        itemsResponse = profileApi.getSettings().execute();
                    } catch (Exception exception) {
                        Logger2.warn(exception);

                        return AuthResult.NETWORK_ERROR;
                    }

                    if (!itemsResponse.isSuccessful() || itemsResponse.body() == null) {
                        return AuthResult.API_ERROR;
                    }

                    ItemsResponse items = itemsResponse.body();

                    // Each missing level of the settings body, from embedded down to the uuid,
                    // yields API_ERROR. When b2.j_3 is null this whole check is skipped and no
                    // uuid is required.
                    if (b2.j_3 != null) {
                        ItemsList embedded = items.getEmbedded();
                        if (embedded == null) {
                            return AuthResult.API_ERROR;
                        }

                        UuidResponse[] embeddedItems = embedded.getItems();
                        if (embeddedItems == null) {
                            return AuthResult.API_ERROR;
                        }

                        UuidResponse firstUuidResponse = ArraysKt.firstOrNull(embeddedItems);
                        if (firstUuidResponse == null) {
                            return AuthResult.API_ERROR;
                        }

                        String uuid = firstUuidResponse.getUuid();
                        if (uuid == null) {
                            return AuthResult.API_ERROR;
                        }

                        // Stored under SHARED_PREF_DEVICE_UUID, separate from the subscription
                        // uuid taken from the device list earlier.
                        PreferencesEditor editor = ((PreferencesWrapper) b2.j_3.target).edit();
                        editor.putString("SHARED_PREF_DEVICE_UUID", uuid);
                        editor.apply();
                    }
                    if (b2.j_3 != null) {
                        if (response.body() == null) {
                            throw new NullPointerException();
                        }

                        // The stored user is built from the first device's service user together
                        // with the token response from the login call.
                        // It carries the e-mail signed in with, which the banished-user check sends.
                        b2.j_3.o0(
                            ResultUtils.buildUser(
                                currentDevice.getEmbedded().getServiceUser(),
                                response.body(), email
                            )
                        );
                    }

                    // SUCCESS is reported only after all four follow-up requests succeeded and the
                    // OU settings were present.
                    return AuthResult.SUCCESS;
                }
            }
            // Reached when the OU response had no settings object; in that case no device uuid and
            // no user are written.
            return AuthResult.API_ERROR;
        } catch (Exception exception) {
            Logger2.warn(exception);

            return AuthResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Creates an account on the remoteApi path only. It always calls j0(false) first, unlike
     * login, which forwards its flag. When Z() is then true, nothing is sent and NOT_IMPLEMENTED
     * is returned.
     */
    public AuthResult register(User user) {
        try {
            if (b2.j_3 != null) {
                b2.j_3.j0(false);
            }
            if (b2.j_3 != null && b2.j_3.Z()) {
                return AuthResult.NOT_IMPLEMENTED;
            } else {
                Response<User> response;

                try {
                    // Besides the user's names, e-mail and password, three arguments come from
                    // separate ResultUtils.randomString() calls, evaluated in argument order.
                    response = remoteApi.userApi.createUser(
                        user.getFirstname(),
                        user.getLastname(),
                        ResultUtils.randomString(),
                        ResultUtils.randomString(),
                        user.getEmail(),
                        user.getPassword(),
                        ResultUtils.randomString()
                    ).execute();
                } catch (Exception exception) {
                    Logger2.warn(exception);

                    return AuthResult.NETWORK_ERROR;
                }

                if (!response.isSuccessful() || response.body() == null) {
                    return AuthResult.API_ERROR;
                }

                User data = response.body();

                // The created User's tokens go to b2.j_3 the same way as after a login, with null
                // tokens passed as empty strings. Errors here are only logged and SUCCESS stands.
                try {
                    if (b2.j_3 != null) {
                        b2.j_3.p0(
                            data.getRefreshToken() == null ? "" : data.getRefreshToken()
                        );
                    }
                    if (b2.j_3 != null) {
                        b2.j_3.n0(
                            data.getAccessToken() == null ? "" : data.getAccessToken()
                        );
                    }
                    if (b2.j_3 != null) {
                        b2.j_3.o0(data);
                    }
                } catch (Exception exception) {
                    Logger2.warn(exception);
                }

                return AuthResult.SUCCESS;
            }
        } catch (Exception exception) {
            Logger2.warn(exception);

            return AuthResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Asks the server whether the e-mail is taken. Like register, it calls j0(false) first and
     * returns NOT_IMPLEMENTED without a request when Z() is true.
     */
    public AuthResult checkEmailAvailability(String email) {
        try {
            if (b2.j_3 != null) {
                b2.j_3.j0(false);
            }
            if (b2.j_3 != null && b2.j_3.Z()) {
                return AuthResult.NOT_IMPLEMENTED;
            } else {
                Response<Boolean> response;

                try {
                    response = remoteApi.userApi.httpApi.checkEmail(MapsKt.mapOf(new Pair<String, Object>("email", email))).execute();
                } catch (Exception exception) {
                    Logger2.warn(exception);

                    return AuthResult.NETWORK_ERROR;
                }
                if (!response.isSuccessful() || response.body() == null) {
                    return AuthResult.API_ERROR;
                }

                try {
                    // Boolean.equals(true) autoboxes the literal, so only a body of TRUE maps to
                    // EMAIL_ALREADY_USED; FALSE falls through to EMAIL_NOT_ALREADY_USED.
                    if (response.body().equals(true)) {
                        return AuthResult.EMAIL_ALREADY_USED;
                    }
                } catch (Exception exception) {
                    Logger2.warn(exception);

                    return AuthResult.SUCCESS;
                }

                return AuthResult.EMAIL_NOT_ALREADY_USED;
            }
        } catch (Exception exception) {
            Logger2.warn(exception);

            return AuthResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Exchanges the stored refresh token for a new access token. Both paths read
     * SHARED_PREF_USER_DATA_REFRESH_TOKEN, falling back to an empty string. Both require a
     * non-empty access token in a 2xx body before passing anything to b2.j_3. A new refresh token
     * is passed on only when it is non-empty, so a response of access "a1" and refresh "" leads to
     * n0("a1") and no p0 call.
     */
    public AuthResult refreshSession() {
        try {
            if (b2.j_3 != null && b2.j_3.Z()) {
                Response<TokenRefreshResponse> response;
                try {
                    String refreshToken;
                    // Read inside the try, so a failure reading the preference is also reported as
                    // NETWORK_ERROR.
                    if (b2.j_3 == null
                        || (refreshToken = ((PreferencesWrapper) b2.j_3.target).getString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", "")) == null) {
                        refreshToken = "";
                    }

                    RefreshTokenRequest request = new RefreshTokenRequest(refreshToken);

                    response = authRepository.profileApi.refreshToken(request).execute();
                } catch (Exception exception) {
                    Logger2.warn(exception);

                    return AuthResult.NETWORK_ERROR;
                }

                if (!response.isSuccessful() || response.body() == null || response.body().getAccessToken() == null || response.body().getAccessToken().length() == 0) {
                    return AuthResult.API_ERROR;
                }

                TokenRefreshResponse data = response.body();

                // On this path p0 runs before n0; the other path uses the reverse order.
                if (b2.j_3 != null && data.getRefreshToken() != null && data.getRefreshToken().length() != 0) {
                    b2.j_3.p0(
                        data.getRefreshToken()
                    );
                }
                if (b2.j_3 != null) {
                    b2.j_3.n0(
                        data.getAccessToken()
                    );
                }

                return AuthResult.SUCCESS;
            } else {
                String refreshToken;
                if (b2.j_3 == null
                    || (refreshToken = ((PreferencesWrapper) b2.j_3.target).getString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", "")) == null) {
                    refreshToken = "";
                }

                // Executed outside any inner try, so a transport failure here reaches the outer
                // catch and yields UNKNOWN_ERROR rather than NETWORK_ERROR.
                Response<TokenPair> response = userRepository.httpApi.refreshToken(
                    MapsKt.mapOf(new Pair<String, Object>("refreshToken", refreshToken))
                ).execute();

                // Success is judged on the raw OkHttp response, whose code also drives the 401/403
                // check below.
                okhttp3.Response meta = response.raw();
                TokenPair data = response.body();

                // A successful status without an access token in the body falls through to
                // API_ERROR and leaves the stored tokens as they are.
                if (meta.isSuccessful() && data != null && data.getAccessToken() != null && data.getAccessToken().length() != 0) {
                    try {
                        if (b2.j_3 != null) {
                            b2.j_3.n0(
                                data.getAccessToken()
                            );
                        }
                        if (b2.j_3 != null && data.getRefreshToken() != null && data.getRefreshToken().length() != 0) {
                            b2.j_3.p0(
                                data.getRefreshToken()
                            );
                        }
                    } catch (Exception exception) {
                        // A failure while passing the tokens on turns into UNKNOWN_ERROR here,
                        // unlike login and register, which log it and still return SUCCESS.
                        Logger2.warn(exception);

                        return AuthResult.UNKNOWN_ERROR;
                    }

                    return AuthResult.SUCCESS;
                } else {
                    int responseCode = meta.code();

                    // Only 401 and 403 ask the caller to disconnect. Any other failing code, such
                    // as 500, drops to the API_ERROR return at the end.
                    if (responseCode == 401 || responseCode == 403) {
                        return AuthResult.NEED_TO_DISCONNECT;
                    }
                }
            }
        } catch (Exception exception) {
            Logger2.warn(exception);

            return AuthResult.UNKNOWN_ERROR;
        }

        return AuthResult.API_ERROR;
    }

    /**
     * Returns whatever b2.j_3.X() gives, or null when b2.j_3 is unset. The lock is this instance's
     * monitor, so it does not serialize the direct uses of b2.j_3 elsewhere in this class.
     */
    public synchronized User getCurrentUser() {
        if (b2.j_3 != null) {
            return b2.j_3.X();
        } else {
            return null;
        }
    }

    // Bits of defaultsMask mark the arguments that fall back to their default (null)
    public static AuthResult updateUserProfile(AccountManager accountManager, String firstname, String lastname, String email, Boolean recordsRemoteSync, int defaultsMask) {
        // For example, defaultsMask 6 (bits 2 and 4) clears firstname and lastname, so both keep
        // their stored values while email and recordsRemoteSync are used as passed. Bit 1 is not
        // read.
        if ((defaultsMask & 2) != 0) {
            firstname = null;
        }
        if ((defaultsMask & 4) != 0) {
            lastname = null;
        }
        if ((defaultsMask & 8) != 0) {
            email = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            recordsRemoteSync = null;
        }

        try {
            // On the Z() path only non-empty names and e-mail go into the request map.
            // recordsRemoteSync is never sent and is applied to the local user only.
            if (b2.j_3 != null && b2.j_3.Z()) {
                User user = accountManager.getCurrentUser();

                HashMap<String, String> params = new HashMap<>();

                if (firstname != null && firstname.length() != 0) {
                    params.put("first_name", firstname);
                }
                if (lastname != null && lastname.length() != 0) {
                    params.put("last_name", lastname);
                }
                if (email != null && email.length() != 0) {
                    params.put("email", email);
                }

                Response<User> response;

                try {
                    response = accountManager.authRepository.profileApi.updateProfile(params).execute();
                } catch (Exception exception) {
                    Logger2.warn(exception);

                    return AuthResult.NETWORK_ERROR;
                }

                // Any 2xx response counts as success here, with or without a body.
                if (!response.isSuccessful()) {
                    return AuthResult.API_ERROR;
                }

                try {
                    // Local values come from the arguments, not from the response. An empty
                    // firstname that was left out of the request is therefore still set on the
                    // user as an empty string.
                    if (user != null) {
                        user.setFirstname(firstname == null ? user.getFirstname() : firstname);
                        user.setLastname(lastname == null ? user.getLastname() : lastname);
                        user.setPhoneNumber(user.getPhoneNumber());
                        user.setEmail(email == null ? user.getEmail() : email);
                        user.setRecordsRemoteSync(recordsRemoteSync != null ? recordsRemoteSync.booleanValue() : user.getRecordsRemoteSync());
                        user.setUsername(user.getUsername());
                    }

                    // o0 is called even when getCurrentUser returned null, and then receives null.
                    if (b2.j_3 != null) {
                        b2.j_3.o0(user);
                    }
                } catch (Exception exception) {
                    Logger2.warn(exception);
                }

                return AuthResult.SUCCESS;
            } else {
                // On the path where Z() is false, every field is sent. Stored values fill null
                // arguments, and an empty string or false is used when the user or field is
                // missing too. For example, a null firstname with stored "Ann" sends "Ann".
                User currentUser = accountManager.getCurrentUser();

                Response<User> response;

                try {
                    response = accountManager.userRepository.updateUser(
                        currentUser != null && currentUser.getId() != null ? currentUser.getId() : "",
                        firstname != null ? firstname : (currentUser != null && currentUser.getFirstname() != null ? currentUser.getFirstname() : ""),
                        lastname != null ? lastname : (currentUser != null && currentUser.getLastname() != null ? currentUser.getLastname() : ""),
                        currentUser != null && currentUser.getPhoneNumber() != null ? currentUser.getPhoneNumber() : "",
                        email != null ? email : (currentUser != null && currentUser.getEmail() != null ? currentUser.getEmail() : ""),
                        recordsRemoteSync != null
                            ? recordsRemoteSync.booleanValue()
                            : (currentUser != null && currentUser.getRecordsRemoteSync())
                    ).execute();
                } catch (Exception exception) {
                    Logger2.warn(exception);

                    return AuthResult.NETWORK_ERROR;
                }

                okhttp3.Response meta = response.raw();
                User data = response.body();

                if (!meta.isSuccessful() || data == null) {
                    return AuthResult.API_ERROR;
                }

                try {
                    // The user is read again after the request. If it is now null, the server
                    // update stands but UNKNOWN_ERROR is returned.
                    User user = accountManager.getCurrentUser();
                    if (user == null) {
                        return AuthResult.UNKNOWN_ERROR;
                    } else {
                        user.setFirstname(firstname == null ? user.getFirstname() : firstname);
                        user.setLastname(lastname == null ? user.getLastname() : lastname);
                        user.setPhoneNumber(user.getPhoneNumber());
                        user.setEmail(email == null ? user.getEmail() : email);
                        user.setRecordsRemoteSync(recordsRemoteSync != null ? recordsRemoteSync.booleanValue() : user.getRecordsRemoteSync());
                        // Only accountType is taken from the response, with null turned into an
                        // empty string; the other fields come from the arguments or the stored
                        // user.
                        user.setAccountType(
                            data.getAccountType() == null ? "" : data.getAccountType()
                        );

                        if (b2.j_3 != null) {
                            b2.j_3.o0(user);
                        }
                    }
                } catch (Exception exception) {
                    Logger2.warn(exception);
                }

                return AuthResult.SUCCESS;
            }
        } catch (Exception exception) {
            Logger2.warn(exception);

            return AuthResult.UNKNOWN_ERROR;
        }
    }

    /**
     * Refreshes the OU click settings and the service user's two named settings, but only when Z()
     * is true. It reuses the OU identifier and user id kept from earlier sign-ins. Every failure
     * returns quietly, at most after logging, so the caller gets no result. A missing settings
     * object stops it before the service user request.
     */
    public void syncAccount() {
        AuthApi profileApi = authRepository.profileApi;

        try {
            if (!(b2.j_3 != null && b2.j_3.Z())) {
                return;
            }
            Response<SettingsResponse> ouResponse;

            try {
                String ouIdentifier;
                // Falls back to an empty identifier when nothing was stored, and the request is
                // still sent with it.
                if (b2.j_3 == null
                    || (ouIdentifier = ((PreferencesWrapper) b2.j_3.target).getString("SHARED_PREF_OU_IDENTIFIER", "")) == null) {
                    ouIdentifier = "";
                }

                ouResponse = profileApi.getOuDetails(ouIdentifier).execute();
            } catch (Exception exception) {
                Logger2.warn(exception);

                return;
            }

            if (!ouResponse.isSuccessful() || ouResponse.body() == null) {
                return;
            }

            ClickSettings settings = ouResponse.body().getSettings();
            if (settings == null) {
                return;
            } else {
                if (b2.j_3 != null) {
                    boolean doNotTrack = settings.isDoNotTrack();
                    try {
                        PreferencesEditor editor = ((PreferencesWrapper) b2.j_3.target).edit();
                        editor.putBoolean("SHARED_PREF_MESSAGE_DO_NOT_TRACK", doNotTrack);
                        editor.apply();
                    } catch (Exception exception) {
                        Logger2.warn(exception);
                    }
                }
                if (b2.j_3 != null) {
                    b2.j_3.m0(settings.getOneClick());
                }
                if (b2.j_3 != null) {
                    b2.j_3.k0(settings.getTwoClick());
                }
                if (b2.j_3 != null) {
                    b2.j_3.l0(settings.getLongClick());
                }
            }

            Response<ServiceUserResponse> serviceUserResponse;
            try {
                String userId;
                User user;
                // Uses the stored user's id, falling back to an empty string when there is no user
                // or id.
                if (b2.j_3 == null || (user = b2.j_3.X()) == null || (userId = user.getId()) == null) {
                    userId = "";
                }

                serviceUserResponse = profileApi.getServiceUser(userId).execute();
            } catch (Exception exception) {
                Logger2.warn(exception);

                return;
            }

            // The body is read before the status is checked; a non-2xx response returns below
            // without touching b2.j_3.
            ServiceUserResponse serviceUser = serviceUserResponse.body();

            if (!serviceUserResponse.isSuccessful() || serviceUser == null) {
                return;
            }

            // Uses the same first-match search as login; a missing settings list is passed on as
            // an empty string.
            if (b2.j_3 != null) {
                // Value of the one-click message setting, empty when missing
                String alertMessage = "";
                ServiceUserSettings serviceUserSettings = serviceUser.getSettings();
                if (serviceUserSettings != null) {
                    NameValueItem[] settingItems = serviceUserSettings.getItems();
                    if (settingItems != null) {
                        for (NameValueItem item : settingItems) {
                            if ("monsherifpro-oneClickMessage".equals(item.getName())) {
                                String value = item.getValue();
                                if (value != null) {
                                    alertMessage = value;
                                }
                                break;
                            }
                        }
                    }
                }
                b2.j_3.h0(alertMessage);
            }
            if (b2.j_3 != null) {
                // Value of the records code setting, empty when missing
                String recordsCode = "";
                ServiceUserSettings serviceUserSettings = serviceUser.getSettings();
                if (serviceUserSettings != null) {
                    NameValueItem[] settingItems = serviceUserSettings.getItems();
                    if (settingItems != null) {
                        for (NameValueItem item : settingItems) {
                            if ("monsherifpro-recordsCode".equals(item.getName())) {
                                String value = item.getValue();
                                if (value != null) {
                                    recordsCode = value;
                                }
                                break;
                            }
                        }
                    }
                }
                b2.j_3.g0(recordsCode);
            }
        } catch (Exception exception) {
            Logger2.warn(exception);
        }
    }

    /**
     * Sends the one-click message setting for the stored user and passes on the value echoed by
     * the server, not the argument. It does not consult Z(), and with no stored user the id sent
     * is an empty string.
     */
    public AuthResult submitAlert(String alertMessage) {
        try {
            Response<NameValuePair> response;
            try {
                AuthApi profileApi = authRepository.profileApi;

                String userId;
                User user;
                if (b2.j_3 == null || (user = b2.j_3.X()) == null || (userId = user.getId()) == null) {
                    userId = "";
                }

                response = profileApi.updateSetting(
                    userId,
                    new TypedNameValue("monsherifpro-oneClickMessage", alertMessage)
                ).execute();
            } catch (Exception exception) {
                Logger2.warn(exception);

                return AuthResult.NETWORK_ERROR;
            }
            // A non-2xx status or empty body returns API_ERROR before b2.j_3 is touched.
            if (!response.isSuccessful() || response.body() == null) {
                return AuthResult.API_ERROR;
            }
            if (b2.j_3 != null) {
                // A null echoed value is passed on as an empty string.
                b2.j_3.h0(
                    response.body().getValue() == null ? "" : response.body().getValue()
                );
            }

            return AuthResult.SUCCESS;
        } catch (Exception exception) {
            Logger2.warn(exception);

            return AuthResult.UNKNOWN_ERROR;
        }
    }

    /**
     * When Z() is false, the code goes straight to b2.j_3.g0 with no request. When it is true, the
     * code is sent to the server first and only the echoed value is passed on. Failures are logged
     * or ignored, and nothing is returned to the caller.
     */
    public void saveRecordsCode(String recordsCode) {
        try {
            if (!(b2.j_3 != null && b2.j_3.Z())) {
                if (b2.j_3 != null) {
                    b2.j_3.g0(recordsCode);
                }

                return;
            }
            Response<NameValuePair> response;
            try {
                String userId;
                User user;
                if (b2.j_3 == null || (user = b2.j_3.X()) == null || (userId = user.getId()) == null) {
                    userId = "";
                }

                response = authRepository.profileApi.updateSetting(
                    userId,
                    new TypedNameValue("monsherifpro-recordsCode", recordsCode)
                ).execute();
            } catch (Exception exception) {
                Logger2.warn(exception);

                return;
            }
            // A failed update returns here, so g0 is not called at all on that path.
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            if (b2.j_3 != null) {
                b2.j_3.g0(
                    response.body().getValue() == null ? "" : response.body().getValue()
                );
            }
        } catch (Exception exception) {
            Logger2.warn(exception);
        }
    }

    /**
     * Passes a null user and empty tokens and records code to b2.j_3 on both paths. Only when Z()
     * is true does the one-click message also receive an empty string. It is static, so no
     * instance is needed to call it.
     */
    public static void resetUserData() {
        try {
            if (b2.j_3 != null && b2.j_3.Z()) {
                if (b2.j_3 != null) {
                    b2.j_3.o0(null);
                }
                if (b2.j_3 != null) {
                    b2.j_3.n0("");
                }
                if (b2.j_3 != null) {
                    b2.j_3.p0("");
                }
                if (b2.j_3 != null) {
                    b2.j_3.g0("");
                }
                if (b2.j_3 != null) {
                    b2.j_3.h0("");
                }

                return;
            }

            if (b2.j_3 != null) {
                b2.j_3.o0(null);
            }
            if (b2.j_3 != null) {
                b2.j_3.n0("");
            }
            if (b2.j_3 != null) {
                b2.j_3.p0("");
            }
            if (b2.j_3 != null) {
                b2.j_3.g0("");
            }
        } catch (Exception exception) {
            Logger2.warn(exception);
        }
    }
}
