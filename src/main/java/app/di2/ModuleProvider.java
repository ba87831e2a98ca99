/*
 * Builds one of two objects, and the constructor that ran decides which. The first constructor
 * sets kind 0, and get() then returns a new AccountManager. The second sets kind 1, and get()
 * returns a new HomeScreenPresenter. The same seven fields hold different providers in each mode,
 * and get() casts every provider result to a fixed type, so a provider wired with the wrong kind
 * fails with ClassCastException on each call. Each get() resolves its dependencies again and
 * builds a new object.
 */
package app.di2;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.Window;

import app.auth.AccountManager;
import app.bridge.TaggedPayload;
import app.home2.HomeScreenPresenter;
import app.sms.SmsService;
import app.verify.PlayServicesHelper;

import androidx.appcompat.app.ActionBar;

import service.AuthApiService;
import service.UserApiService;

import javax.inject.Provider;

import network.UserClient;
import network.UserProClient;

import prefs.PreferenceStore;

import checks.Checks;

/**
 * Provides the user repository (kind 0) or the home screen presenter (kind 1).
 */
public final class ModuleProvider implements Provider {
    public final Object module;
    public final Provider httpNexmoGatewayProvider;
    public final Provider rxSharedPreferencesProvider;
    public final Provider userRepositoryProvider;
    public final Provider httpUserGatewayProvider;
    public final Provider userRetrofitProvider;
    public final Provider userProRetrofitProvider;
    public final int kind;

    /**
     * In kind 0, get() reads httpNexmoGatewayProvider as UserApiService,
     * rxSharedPreferencesProvider as SmsService and userRepositoryProvider as AuthApiService. It
     * reads httpUserGatewayProvider as PreferenceStore, userRetrofitProvider as UserClient and
     * userProRetrofitProvider as UserProClient.
     */
    public ModuleProvider(PlayServicesHelper module,
            Provider httpNexmoGatewayProvider,
            Provider rxSharedPreferencesProvider,
            Provider userRepositoryProvider,
            Provider httpUserGatewayProvider,
            Provider userRetrofitProvider,
            Provider userProRetrofitProvider) {
        this.module = module;
        this.httpNexmoGatewayProvider = httpNexmoGatewayProvider;
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.httpUserGatewayProvider = httpUserGatewayProvider;
        this.userRetrofitProvider = userRetrofitProvider;
        this.userProRetrofitProvider = userProRetrofitProvider;
        this.kind = 0;
    }

    /**
     * In kind 1, module must give a LayoutInflater (HostProvider kind 3), httpUserGatewayProvider
     * a TaggedPayload (ActivityProvider outside kinds 0 and 1), userRetrofitProvider an ActionBar
     * (HostProvider kind 0) and userProRetrofitProvider a Window (HostProvider outside 0 to 3).
     * The three plain providers give the Application, the PreferenceStore and the AccountManager.
     */
    public ModuleProvider(HostProvider module,
            ActivityProvider httpUserGatewayProvider,
            HostProvider userRetrofitProvider,
            HostProvider userProRetrofitProvider,
            Provider httpNexmoGatewayProvider,
            Provider rxSharedPreferencesProvider,
            Provider userRepositoryProvider) {
        this.module = module;
        this.httpUserGatewayProvider = httpUserGatewayProvider;
        this.userRetrofitProvider = userRetrofitProvider;
        this.userProRetrofitProvider = userProRetrofitProvider;
        this.httpNexmoGatewayProvider = httpNexmoGatewayProvider;
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.kind = 1;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                PlayServicesHelper module = (PlayServicesHelper) this.module;
                UserApiService httpUserGateway = (UserApiService) httpNexmoGatewayProvider.get();
                SmsService httpNexmoGateway = (SmsService) rxSharedPreferencesProvider.get();
                AuthApiService httpProUserGateway = (AuthApiService) userRepositoryProvider.get();
                PreferenceStore rxSharedPreferences = (PreferenceStore) httpUserGatewayProvider.get();
                UserClient userRetrofitInstance = (UserClient) userRetrofitProvider.get();
                UserProClient userProRetrofitInstance = (UserProClient) userProRetrofitProvider.get();
                // Calling getClass() on a null module throws NullPointerException, so a missing
                // module fails before any argument is checked.
                module.getClass();
                Checks.checkParameterNotNull(httpUserGateway, "httpUserGateway");
                Checks.checkParameterNotNull(httpNexmoGateway, "httpNexmoGateway");
                Checks.checkParameterNotNull(httpProUserGateway, "httpProUserGateway");
                Checks.checkParameterNotNull(rxSharedPreferences, "rxSharedPreferences");
                Checks.checkParameterNotNull(userRetrofitInstance, "userRetrofitInstance");
                Checks.checkParameterNotNull(userProRetrofitInstance, "userProRetrofitInstance");
                // The arguments are passed in a different order from the one they were read in,
                // with the two clients first.
                return new AccountManager(userRetrofitInstance, userProRetrofitInstance, httpUserGateway, httpProUserGateway, httpNexmoGateway, rxSharedPreferences);
            }
            default: {
                // Unlike kind 0, nothing here is null-checked, and supportBar is null whenever the
                // host is not an AppCompatActivity.
                LayoutInflater layoutInflater = (android.view.LayoutInflater) ((HostProvider) module).get();
                TaggedPayload taggedPayload = (TaggedPayload) ((ActivityProvider) httpUserGatewayProvider).get();
                ActionBar supportBar = (ActionBar) ((HostProvider) userRetrofitProvider).get();
                Window window = (android.view.Window) ((HostProvider) userProRetrofitProvider).get();
                Application application = (android.app.Application) httpNexmoGatewayProvider.get();
                PreferenceStore rxSharedPreferences = (PreferenceStore) rxSharedPreferencesProvider.get();
                AccountManager accountManager = (AccountManager) userRepositoryProvider.get();
                return new HomeScreenPresenter(layoutInflater, taggedPayload, supportBar, window, application, rxSharedPreferences, accountManager);
            }
        }
    }
}
