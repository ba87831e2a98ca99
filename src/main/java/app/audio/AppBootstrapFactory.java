package app.audio;

import android.app.Application;

import app.audio2.AlarmAudioController;
import app.auth.AccountManager;
import app.contacts4.ContactRepository;
import app.events.EventCacheRepository;
import app.records.RecordRepository;
import app.recordsync.RecordSyncManager;
import app.sms.SmsService;

/**
 * Creates a new AppBootstrap on every get(), pulling each dependency fresh from its own provider.
 */
public final class AppBootstrapFactory implements gc.b_2 {
    public final gc.b_2 applicationProvider;
    public final gc.b_2 contactRepositoryProvider;
    public final gc.b_2 engineDisplayProvider;
    public final gc.b_2 eventRepositoryProvider;
    public final gc.b_2 gatewayProvider;
    public final gc.b_2 locationRelayProvider;
    public final gc.b_2 musicControllerProvider;
    public final gc.b_2 preferencesProvider;
    public final gc.b_2 recordRepositoryProvider;
    public final gc.b_2 recordSyncProvider;
    public final gc.b_2 userRepositoryProvider;

    /**
     * Providers are only stored here and not called, so every dependency is resolved later, inside
     * get().
     */
    public AppBootstrapFactory(gc.b_2 contactRepositoryProvider, gc.b_2 eventRepositoryProvider,
                               gc.b_2 gatewayProvider, gc.b_2 userRepositoryProvider, gc.b_2 applicationProvider,
                               gc.b_2 locationRelayProvider, gc.b_2 engineDisplayProvider,
                               gc.b_2 recordSyncProvider, gc.b_2 recordRepositoryProvider,
                               gc.b_2 preferencesProvider, gc.b_2 musicControllerProvider) {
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

    @Override // gc.b_2
    public final Object get() {
        // Each provider result is cast to the type the constructor needs. A provider bound to the
        // wrong type fails here with a ClassCastException.
        ContactRepository contactRepository = (ContactRepository) this.contactRepositoryProvider.get();
        EventCacheRepository eventCacheRepository = (EventCacheRepository) this.eventRepositoryProvider.get();
        SmsService smsService = (SmsService) this.gatewayProvider.get();
        AccountManager accountManager = (AccountManager) this.userRepositoryProvider.get();
        Application application = (Application) this.applicationProvider.get();
        r7.d_2 locationRelay = (r7.d_2) this.locationRelayProvider.get();
        BluetoothServiceEngineDisplay engineDisplay = (BluetoothServiceEngineDisplay) this.engineDisplayProvider.get();
        RecordSyncManager recordSyncManager = (RecordSyncManager) this.recordSyncProvider.get();
        RecordRepository recordRepository = (RecordRepository) this.recordRepositoryProvider.get();
        w3.d_2 preferenceStore = (w3.d_2) this.preferencesProvider.get();
        AlarmAudioController alarmAudioController = (AlarmAudioController) this.musicControllerProvider.get();
        // The argument order matches the AppBootstrap constructor. A null from any provider fails
        // its null check there, before any field is assigned.
        return new AppBootstrap(contactRepository, eventCacheRepository, smsService, accountManager, application, locationRelay, engineDisplay, recordSyncManager, recordRepository, preferenceStore, alarmAudioController);
    }
}
