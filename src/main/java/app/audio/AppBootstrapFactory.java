/*
 * Dependency-injection provider that builds a new AppBootstrap from eleven other providers. The
 * constructor only stores the providers, so nothing is resolved until get() is called. Each get()
 * asks every provider for its value, casts it to the expected type and passes all eleven to the
 * AppBootstrap constructor. Whether the dependencies are shared between bootstraps therefore
 * depends on how the supplied providers are scoped.
 */
package app.audio;

import android.app.Application;

import app.audio2.AlarmAudioController;
import app.auth.AccountManager;
import app.contacts4.ContactRepository;
import app.events.EventCacheRepository;
import app.records.RecordRepository;
import app.recordsync.RecordSyncManager;
import app.sms.SmsService;

public final class AppBootstrapFactory implements javax.inject.Provider {
    /**
     * Each provider feeds the AppBootstrap parameter in the matching position; the gateway
     * provider supplies the SMS service and the user repository provider the account manager.
     */
    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider contactRepositoryProvider;
    public final javax.inject.Provider engineDisplayProvider;
    public final javax.inject.Provider eventRepositoryProvider;
    public final javax.inject.Provider gatewayProvider;
    public final javax.inject.Provider locationRelayProvider;
    public final javax.inject.Provider musicControllerProvider;
    public final javax.inject.Provider preferencesProvider;
    public final javax.inject.Provider recordRepositoryProvider;
    public final javax.inject.Provider recordSyncProvider;
    public final javax.inject.Provider userRepositoryProvider;

    /**
     * The providers are not null-checked here; a null provider only fails when get() calls it.
     */
    public AppBootstrapFactory(javax.inject.Provider contactRepositoryProvider, javax.inject.Provider eventRepositoryProvider,
                               javax.inject.Provider gatewayProvider, javax.inject.Provider userRepositoryProvider, javax.inject.Provider applicationProvider,
                               javax.inject.Provider locationRelayProvider, javax.inject.Provider engineDisplayProvider,
                               javax.inject.Provider recordSyncProvider, javax.inject.Provider recordRepositoryProvider,
                               javax.inject.Provider preferencesProvider, javax.inject.Provider musicControllerProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.gatewayProvider = gatewayProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.locationRelayProvider = locationRelayProvider;
        this.engineDisplayProvider = engineDisplayProvider;
        this.recordSyncProvider = recordSyncProvider;
        this.recordRepositoryProvider = recordRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.musicControllerProvider = musicControllerProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The raw Provider returns Object, so each value is cast; a provider bound to the wrong
        // type throws ClassCastException here, before any object is built.
        ContactRepository contactRepository = (ContactRepository) this.contactRepositoryProvider.get();
        EventCacheRepository eventCacheRepository = (EventCacheRepository) this.eventRepositoryProvider.get();
        SmsService smsService = (SmsService) this.gatewayProvider.get();
        AccountManager accountManager = (AccountManager) this.userRepositoryProvider.get();
        Application application = (Application) this.applicationProvider.get();
        relay.LocationRelay locationRelay = (relay.LocationRelay) this.locationRelayProvider.get();
        BluetoothServiceEngineDisplay engineDisplay = (BluetoothServiceEngineDisplay) this.engineDisplayProvider.get();
        RecordSyncManager recordSyncManager = (RecordSyncManager) this.recordSyncProvider.get();
        RecordRepository recordRepository = (RecordRepository) this.recordRepositoryProvider.get();
        prefs.PreferenceStore preferenceStore = (prefs.PreferenceStore) this.preferencesProvider.get();
        AlarmAudioController alarmAudioController = (AlarmAudioController) this.musicControllerProvider.get();
        // The argument order must match the AppBootstrap constructor, which null-checks every
        // value, so a provider that yields null makes this call throw.
        return new AppBootstrap(contactRepository, eventCacheRepository, smsService, accountManager, application, locationRelay, engineDisplay, recordSyncManager, recordRepository, preferenceStore, alarmAudioController);
    }
}
