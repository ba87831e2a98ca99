/*
 * Builds injectable objects, one class per integer key. get() calls source once and passes the
 * result, cast to the needed type, to the constructor chosen by kind. Keys 0 to 15 select sixteen
 * classes, and any other key falls to the default, building RecordPasswordCreationViewModel as key
 * 15 does. Each get() constructs a new object, so nothing is cached.
 */
package app.inject;

import app.accountactivation.AccountActivationViewModel;
import app.alarm.ui.AlarmSelectionViewModel;
import app.auth.AccountManager;
import app.bluetooth.setup.BluetoothSetup;
import app.emergency.MapViewModel;
import app.gateway.MapGatewayHolder;
import app.sms.ProEventClient;
import app.sms.SmsService;

import api.GeoPointsApi;

import service.AuthApiService;
import service.UserApiService;

import app.splash.SplashViewModel;

import email.verification.EmailVerificationViewModel;

import app.gateway.ProEventGatewayInterface;
import app.gateway.NexmoGatewayInterface;

import lookup.SearchGateway;

import prefs.PreferenceStore;

import app.settings.SettingsViewModel;

import javax.inject.Provider;

import app.recordpassword.RecordPasswordCreationViewModel;

import remote.RecordGateway;

import resetpassword.ResetPasswordViewModel;

import search.SearchApi;

import tutorial.TutorialViewModel;

import webapi.AuthApi;
import webapi.UserApi;

public final class FactoryProvider implements Provider {
    public final Provider source;

    /**
     * The key and source must agree. Key 4, for example, needs a source that yields AuthApi;
     * otherwise get() throws ClassCastException.
     */
    public FactoryProvider(Provider source, int key) {
        this.kind = key;
        this.source = source;
    }
	public final int kind;
    @Override
    public Object get() {
        // source.get() is called only inside the selected case, so a mismatched key shows up at
        // the first get(), not at construction.
        switch(kind) {
            case 0:
                return new RecordingIdGenerator((RecordGateway)source.get());
            case 1:
                return new TutorialViewModel((PreferenceStore)source.get());
            case 2:
                return new EmailVerificationViewModel((AccountManager)source.get());
            case 3:
                return new SettingsViewModel((PreferenceStore)source.get());
            case 4:
                return new AuthApiService((AuthApi)source.get());
            case 5:
                return new UserApiService((UserApi)source.get());
            case 6:
                return new SplashViewModel((BluetoothSetup)source.get());
            case 7:
                return new MapViewModel((MapGatewayHolder)source.get());
            // Key 8 produces the MapGatewayHolder that key 7 takes as input, so a key-7 provider
            // can use a key-8 provider as its source.
            case 8:
                return new MapGatewayHolder((GeoPointsApi)source.get());
            case 9:
                return new SearchGateway((SearchApi)source.get());
            case 10:
                return new ResetPasswordViewModel((AccountManager)source.get());
            case 11:
                return new SmsService((NexmoGatewayInterface)source.get());
            case 12:
                return new ProEventClient((ProEventGatewayInterface)source.get());
            case 13:
                return new AccountActivationViewModel((AccountManager)source.get());
            case 14:
                return new AlarmSelectionViewModel((PreferenceStore)source.get());
            case 15:
            default:
                return new RecordPasswordCreationViewModel((AccountManager)source.get());
        }
    }
}
