/*
 * Builds the application-wide graph as ScopedProviders that construct nothing until their first
 * get() and then keep returning that instance. Each provider is set up after the ones it reads,
 * and the lambdas and factories hold providers rather than instances, so the constructor itself
 * builds no dependency. Alias fields hold the very same provider object, so every name yields one
 * instance. inject reads the providers the Application needs, which builds them and whatever they
 * depend on.
 */
package app.injection;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import androidx.work.WorkManager;

import analytics.ProHttpEventReporter;

import app.audio.AppBootstrap;
import app.audio.AppBootstrapFactory;
import app.audio.BluetoothServiceEngineDisplay;
import app.audio2.AlarmAudioController;
import app.auth.AccountManager;
import app.bluetooth.setup.BluetoothSetup;
import app.contact.ModuleProvider;
import app.contacts4.ContactRepository;
import app.di2.NetworkProvider;
import app.di2.PreferencesProvider;
import app.di2.ProviderDispatcher;
import app.di2.ProviderFactory;
import app.di2.RepositoryProvider;
import app.di2.ServiceFactory;
import app.events.EventCacheRepository;
import app.gateway.MapGatewayHolder;
import app.gateway.NexmoGatewayInterface;
import app.gateway.ProEventGatewayInterface;
import app.home2.HomeViewModelFactory;
import app.inject.FactoryProvider;
import app.inject.ScopedProvider;
import app.location2.LocationTracker;
import app.map.MapFactory;
import app.records.RecordRepository;
import app.recordsync.RecordSyncManager;
import app.sms.ProEventClient;
import app.rx.AppHelper;
import app.verify.PlayServicesHelper;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.shared.room.AppDatabase;

import device.DeviceStateProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import network.UserClient;
import network.UserProClient;

import prefs.PreferenceStore;

import relay.LocationRelay;

import retrofit2.Retrofit;

import service.AuthApiService;
import service.UserApiService;

import webapi.AuthApi;
import webapi.UserApi;

/**
 * The application-scoped graph: every provider is built once here and scoped, so the Application,
 * the activity injectors and the fragments share one instance of each dependency. The screens read
 * some providers under more than one name; those names hold the same provider.
 */
public final class AppComponent {
    public final ScopedProvider<Application> application;
    /**
     * Assigned the same provider object as application, so it returns the same Application.
     */
    public final ScopedProvider<Application> httpClient;
    public final ScopedProvider<PreferenceStore> preferences;
    /**
     * This field and preferenceStore are the preferences provider itself, so all three names give
     * one PreferenceStore.
     */
    public final ScopedProvider<PreferenceStore> preferenceStoreProvider;
    public final ScopedProvider<PreferenceStore> preferenceStore;
    public final ScopedProvider<UserApiService> auth;
    public final ScopedProvider<UserClient> connectivityHelper;
    public final ScopedProvider<AccountManager> accountManager;
    /**
     * These four fields all alias accountManager, set once in the constructor.
     */
    public final ScopedProvider<AccountManager> accountManagerProvider;
    public final ScopedProvider<AccountManager> userRepositoryProvider;
    public final ScopedProvider<AccountManager> viewModelProvider;
    public final ScopedProvider<AccountManager> sessionProvider;
    public final ScopedProvider<AppDatabase> database;
    public final ScopedProvider<EventCacheRepository> eventRepository;
    /**
     * This field and eventCacheRepository alias eventRepository, so they share one
     * EventCacheRepository.
     */
    public final ScopedProvider<EventCacheRepository> eventCacheRepositoryProvider;
    public final ScopedProvider<EventCacheRepository> eventCacheRepository;
    public final ScopedProvider<RecordRepository> recordRepository;
    public final ScopedProvider<RecordSyncManager> recordSync;
    public final ScopedProvider<ContactRepository> updateRepository;
    public final ScopedProvider<LocationRelay> dialog;
    /**
     * Aliases dialog, so both names give one LocationRelay.
     */
    public final ScopedProvider<LocationRelay> locationRelay;
    public final ScopedProvider<MapGatewayHolder> permission;
    public final ScopedProvider<BluetoothSetup> bluetoothSetup;
    public final ScopedProvider<BluetoothAdapter> bluetoothAdapter;
    public final ScopedProvider<AlarmAudioController> alarmAudioController;
    public final ScopedProvider<LocationTracker> locationTracker;
    public final ScopedProvider<DeviceStateProvider> deviceStateProvider;
    public final ScopedProvider<WorkManager> workManager;
    public final ScopedProvider<AppBootstrap> appBootstrap;
    public final ScopedProvider<ProHttpEventReporter> proHttpEventReporter;

    /**
     * Takes the Application's source provider; everything else is built here from it and the three
     * module objects below.
     */
    public AppComponent(ProviderDispatcher applicationModule) {
        MapFactory preferencesModule = new MapFactory(0);
        PlayServicesHelper dataModule = new PlayServicesHelper(0);
        AppHelper networkModule = new AppHelper(0);

        // Wrapping the supplied provider means the Application is fetched from it at most once.
        application = new ScopedProvider<>(applicationModule);
        httpClient = application;

        // The shared-preferences source is scoped on its own and is reachable only through the
        // preferences provider built over it.
        ScopedProvider sharedPreferences = new ScopedProvider(new PreferencesProvider(preferencesModule, application, 1));
        preferences = new ScopedProvider(new PreferencesProvider(preferencesModule, sharedPreferences, 0));
        preferenceStoreProvider = preferences;
        preferenceStore = preferences;

        // Retrofit over the Gson and OkHttp providers; the API interfaces are created from it.
        ModuleProvider retrofit = new ModuleProvider(networkModule, new NetworkProvider(networkModule, 1), new NetworkProvider(networkModule, 0), 1);
        // Each interface is created from Retrofit inside its own scoped wrapper, on that
        // interface's first use.
        ScopedProvider<AuthApi> authApi = new ScopedProvider<>(() -> ((Retrofit) retrofit.get()).create(AuthApi.class));
        ScopedProvider<UserApi> userApi = new ScopedProvider<>(() -> ((Retrofit) retrofit.get()).create(UserApi.class));
        ScopedProvider<NexmoGatewayInterface> smsGateway = new ScopedProvider<>(() -> ((Retrofit) retrofit.get()).create(NexmoGatewayInterface.class));
        ScopedProvider authApiService = new ScopedProvider(new FactoryProvider(authApi, 4));
        auth = new ScopedProvider(new FactoryProvider(userApi, 5));
        ScopedProvider smsService = new ScopedProvider(new FactoryProvider(smsGateway, 11));
        permission = new ScopedProvider(new FactoryProvider(new ServiceFactory(preferencesModule, retrofit, 0), 8));
        // This lambda reads the auth field, so auth is assigned above it.
        connectivityHelper = new ScopedProvider<>(() -> new UserClient(auth.get()));
        ScopedProvider<UserProClient> userProClient = new ScopedProvider<>(() -> new UserProClient((AuthApiService) authApiService.get()));

        // Built over three services, the preferences and both user clients; the repositories,
        // record sync, contacts, audio controller and bootstrap below all read it.
        accountManager = new ScopedProvider(new app.di2.ModuleProvider(dataModule, auth, smsService, authApiService, preferences, connectivityHelper, userProClient));
        // Every alias names this same provider, so screens asking under any of these names share
        // one AccountManager.
        accountManagerProvider = accountManager;
        userRepositoryProvider = accountManager;
        viewModelProvider = accountManager;
        sessionProvider = accountManager;

        // The Room database is built from the Application and shared by the event, record and
        // contact repositories below.
        database = new ScopedProvider(new ProviderFactory(null, application, 5));
        // The event and record repositories come from one RepositoryProvider class over the same
        // database and account manager, differing only in the last argument.
        eventRepository = new ScopedProvider(new RepositoryProvider(dataModule, database, accountManager, 0));
        eventCacheRepositoryProvider = eventRepository;
        eventCacheRepository = eventRepository;
        recordRepository = new ScopedProvider(new RepositoryProvider(dataModule, database, accountManager, 1));
        ScopedProvider<remote.RecordGateway> recordGateway = new ScopedProvider<>(() -> ((Retrofit) retrofit.get()).create(remote.RecordGateway.class));
        FactoryProvider recordingIds = new FactoryProvider(recordGateway, 0);
        // Its members are injected: the uploader, the repository, the session and the preferences.
        recordSync = new ScopedProvider<>(() -> {
            // Built with the Application, then filled field by field; the first recordSync.get()
            // also builds any of these dependencies not yet made.
            RecordSyncManager manager = new RecordSyncManager(application.get());
            manager.encryptor = (app.inject.RecordingIdGenerator) recordingIds.get();
            manager.recordRepository = recordRepository.get();
            manager.userRepository = accountManager.get();
            manager.rxPreferences = preferences.get();
            return manager;
        });
        // ContactRepository takes the contact DAO from the shared database, so reading
        // updateRepository also builds the database if needed.
        updateRepository = new ScopedProvider<>(() -> new ContactRepository(application.get(), database.get().contactDao(), accountManager.get()));
        dialog = new ScopedProvider<>(LocationRelay::new);
        locationRelay = dialog;

        // The Bluetooth adapter and the fused location client below are obtained through
        // ProviderFactory from the Application.
        bluetoothAdapter = new ScopedProvider(new ProviderFactory(null, application, 3));
        bluetoothSetup = new ScopedProvider<>(() -> new BluetoothSetup(application.get(), null));
        // The audio controller reads the account manager, record repository and record sync, so it
        // must come after all three.
        alarmAudioController = new ScopedProvider(new HomeViewModelFactory(application, accountManager, recordRepository, recordSync, 1));
        ScopedProvider fusedLocationClient = new ScopedProvider(new ProviderFactory(null, application, 4));
        // LocationTracker gets the preferences in its constructor and the fused client by field
        // assignment, both resolved when the tracker is first requested.
        locationTracker = new ScopedProvider<>(() -> {
            LocationTracker tracker = new LocationTracker(preferences.get());
            tracker.locationClient = (FusedLocationProviderClient) fusedLocationClient.get();
            return tracker;
        });
        deviceStateProvider = new ScopedProvider<>(() -> new DeviceStateProvider(application.get()));
        workManager = new ScopedProvider<>(() -> WorkManager.getInstance(application.get()));
        // BluetoothServiceEngineDisplay::new is the only unscoped provider among the eleven, so
        // each get() on it constructs a new display.
        appBootstrap = new ScopedProvider(new AppBootstrapFactory(updateRepository, eventRepository, smsService, accountManager, application,
                locationRelay, BluetoothServiceEngineDisplay::new, recordSync, recordRepository, preferences, alarmAudioController));
        ScopedProvider<ProEventGatewayInterface> proEventGateway = new ScopedProvider<>(() -> ((Retrofit) retrofit.get()).create(ProEventGatewayInterface.class));
        proHttpEventReporter = new ScopedProvider<>(() -> new ProHttpEventReporter(new ProEventClient(proEventGateway.get()), preferences.get()));
    }

    /** Sets every field the Application declares for injection. */
    public void inject(ApplicationMonSherif app) {
        // Each get() builds its instance on first use and returns the shared one afterwards, so
        // the Application holds the objects the screens receive.
        app.backgroundLocationProvider = locationTracker.get();
        app.deviceStateProvider = deviceStateProvider.get();
        app.bleSdkForNewButton = bluetoothSetup.get();
        app.userRepository = accountManager.get();
        app.roomEventRepository = eventRepository.get();
        app.preferencesManager = preferences.get();
        app.workManagerScheduler = workManager.get();
    }
}
