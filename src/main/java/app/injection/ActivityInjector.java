/*
 * Builds the provider objects that create the app's views and view models, then fills four
 * activities' fields with them. The constructor derives several host-bound dependencies from
 * appContext and takes app-wide providers from appComponent. It wires both into view factories and
 * view-model factories that are kept in final fields and built only once. createGlideComponents
 * and createViewModelFactory put those stored providers into class-keyed read-only maps, making a
 * new map on every call, and createDebugMetaSupplier wraps the host's support FragmentManager. The
 * inject methods combine these builders with values read from appComponent's providers at
 * injection time.
 */
package app.injection;

import androidx.fragment.app.FragmentManager;

import app.collect.MapBuilder;
import app.di.PagerAdapterProvider;
import app.di2.ActivityProvider;
import app.di2.FragmentHolder;
import app.di2.HostProvider;
import app.inject.FactoryProvider;
import app.home2.HomeViewModelFactory;
import app.inject.ScopedProvider;
import app.login.ViewModelFactoryProvider;
import app.manuallocation.ManualLocationProvider;
import checks.Checks;
import app.viewmodel.MapViewModelFactory;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import java.util.Collections;
import java.util.Map;

/** Supplies dependencies to the app's activities. */
public final class ActivityInjector implements Injector {
  /**
   * Supplies the app-wide ScopedProviders (httpClient, preferences, accountManager and others).
   * The constructor hands these providers themselves to factories, and the inject methods call
   * get() on them.
   */
  public final AppComponent appComponent;
  /**
   * Host whose fragment field supplies the support FragmentManager and the Dexter context; every
   * HostProvider and ActivityProvider in the constructor is built from it.
   */
  public final FragmentHolder appContext;
  /**
   * The fields from here to preTutorialBaseProvider are the values of the view map in
   * createGlideComponents, one entry each. The fields from homeViewModelProvider on are the 24
   * values of createViewModelFactory. Each is built once here, so every map built later shares the
   * same provider objects.
   */
  public final app.contact.ViewFactory splashscreenHeaderProvider;
  public final app.observers.ViewFactory activityRegistryProvider;
  public final app.observers.ViewFactory tutorialViewProvider;
  public final app.di.ProviderFactory authenticationHostProvider;
  public final app.observers.ViewFactory loginFragmentProvider;
  public final ManualLocationProvider manualLocationViewMvcProvider;
  public final app.di2.ModuleProvider homeScreenPresenterProvider;
  public final app.contact.ViewFactory contactScreenProvider;
  public final app.contact.ViewFactory featureDetailScreenProvider;
  public final app.contact.ViewFactory smsFeatureViewProvider;
  public final app.observers.ViewFactory contactDialogViewMvcProvider;
  public final app.di.ProviderFactory connectionPopupProvider;
  public final app.observers.ViewFactory settingsViewMvcProvider;
  public final app.observers.ViewFactory syncTutorialContainerProvider;
  public final app.contact.ModuleProvider alarmSelectionViewProvider;
  public final app.observers.ViewFactory preTutorialBaseProvider;
  public final app.observers.ModuleFactory homeViewModelProvider;
  public final FactoryProvider tutorialViewModelProvider;
  public final app.observers.ModuleFactory observersLoginViewModelProvider;
  public final ViewModelFactoryProvider loginViewModelProvider;
  public final FactoryProvider emailVerificationViewModelProvider;
  public final HomeViewModelFactory home2ViewModelProvider;
  public final app.observers.ModuleFactory contacts2ViewModelProvider;
  public final app.feature.ViewModelFactory contactsViewModelProvider;
  public final app.feature.ViewModelFactory featureContactsViewModelProvider;
  public final app.contact.ModuleProvider contactViewModelProvider;
  public final HomeViewModelFactory profileViewModelProvider;
  public final ViewModelFactoryProvider purchaseViewModelProvider;
  public final ViewModelFactoryProvider connectionViewModelProvider;
  public final FactoryProvider settingsViewModelProvider;
  public final FactoryProvider alarmSelectionViewModelProvider;
  public final ViewModelFactoryProvider recordStateHolderProvider;
  public final app.feature.ViewModelFactory contactCreationViewModelProvider;
  public final FactoryProvider splashViewModelProvider;
  public final FactoryProvider mapViewModelProvider;
  public final FactoryProvider recordPasswordCreationViewModelProvider;
  public final app.observers.ModuleFactory recordPasswordConfirmViewModelProvider;
  public final ViewModelFactoryProvider proLoginViewModelProvider;
  public final FactoryProvider resetPasswordViewModelProvider;
  public final FactoryProvider accountActivationViewModelProvider;

  public ActivityInjector(AppComponent appComponent, FragmentHolder appContext) {
    this.appComponent = appComponent;
    this.appContext = appContext;
    // hostDependency is the single HostProvider wrapped by every ActivityProvider (navigationHost,
    // host and the later dialogHost), and those three differ only by their integer. The other
    // HostProviders are separate instances that the view factories share.
    HostProvider hostDependency = new HostProvider(appContext, 1);
    ActivityProvider navigationHost = new ActivityProvider(appContext, hostDependency, 1);
    HostProvider screenDependency = new HostProvider(appContext, 3);
    ActivityProvider host = new ActivityProvider(appContext, hostDependency, 2);
    HostProvider contextDependency = new HostProvider(appContext, 0);
    HostProvider lifecycleDependency = new HostProvider(appContext, 4);
    // app.contact.ViewFactory takes navigationHost ahead of the shared dependencies. Four screens use it,
    // with indices 0 to 3.
    splashscreenHeaderProvider = new app.contact.ViewFactory(navigationHost, screenDependency, host, contextDependency, lifecycleDependency, 1);
    // Six fields use the five-argument app.observers.ViewFactory form and differ only in the
    // trailing integer (2, 1, 0, 4, 6, 5 in declaration order); contactDialogViewMvcProvider uses
    // a separate four-argument form.
    activityRegistryProvider = new app.observers.ViewFactory(screenDependency, host, contextDependency, lifecycleDependency, 2);
    tutorialViewProvider = new app.observers.ViewFactory(screenDependency, host, contextDependency, lifecycleDependency, 1);
    // resourceDependency must exist before resourceBinding and manualLocationViewMvcProvider,
    // which take it. The three app.feature.ViewModelFactory fields further down reuse it.
    HostProvider resourceDependency = new HostProvider(appContext, 2);
    PagerAdapterProvider resourceBinding = new PagerAdapterProvider(0, resourceDependency);
    authenticationHostProvider = new app.di.ProviderFactory(screenDependency, host, contextDependency, lifecycleDependency, resourceBinding, 0);
    loginFragmentProvider = new app.observers.ViewFactory(screenDependency, host, contextDependency, lifecycleDependency, 0);
    manualLocationViewMvcProvider = new ManualLocationProvider(screenDependency, host, contextDependency, lifecycleDependency, resourceDependency, navigationHost, 0);
    // The app-wide providers go to the factories as ScopedProvider objects, not as results of
    // get(), so nothing is fetched from them while the injector is built.
    ScopedProvider httpClient = appComponent.httpClient;
    ScopedProvider preferences = appComponent.preferences;
    ScopedProvider accountManager = appComponent.accountManager;
    homeScreenPresenterProvider = new app.di2.ModuleProvider(screenDependency, host, contextDependency, lifecycleDependency, httpClient, preferences, accountManager);
    contactScreenProvider = new app.contact.ViewFactory(navigationHost, screenDependency, host, contextDependency, lifecycleDependency, 3);
    featureDetailScreenProvider = new app.contact.ViewFactory(navigationHost, screenDependency, host, contextDependency, lifecycleDependency, 2);
    smsFeatureViewProvider = new app.contact.ViewFactory(navigationHost, screenDependency, host, contextDependency, lifecycleDependency, 0);
    // This constructor has no index and passes host last, after lifecycleDependency, unlike the
    // five-argument calls above.
    contactDialogViewMvcProvider = new app.observers.ViewFactory(screenDependency, contextDependency, lifecycleDependency, host);
    connectionPopupProvider = new app.di.ProviderFactory(screenDependency, host, contextDependency, lifecycleDependency, preferences, 1);
    settingsViewMvcProvider = new app.observers.ViewFactory(screenDependency, host, contextDependency, lifecycleDependency, 4);
    syncTutorialContainerProvider = new app.observers.ViewFactory(screenDependency, host, contextDependency, lifecycleDependency, 6);
    alarmSelectionViewProvider = new app.contact.ModuleProvider(screenDependency, host, preferences);
    preTutorialBaseProvider = new app.observers.ViewFactory(screenDependency, host, contextDependency, lifecycleDependency, 5);
    ScopedProvider auth = appComponent.auth;
    // Four fields share app.observers.ModuleFactory with integers 1, 2, 0 and 3. Their dependency
    // sets and argument order differ: auth comes first here, and preferences comes first for
    // recordPasswordConfirmViewModelProvider.
    homeViewModelProvider = new app.observers.ModuleFactory(auth, accountManager, preferences, 1);
    // Nine fields use FactoryProvider with one dependency each and distinct integers: 1, 2, 3, 14,
    // 6, 7, 15, 10 and 13.
    tutorialViewModelProvider = new FactoryProvider(preferences, 1);
    ScopedProvider connectivityHelper = appComponent.connectivityHelper;
    observersLoginViewModelProvider = new app.observers.ModuleFactory(accountManager, preferences, connectivityHelper, 0);
    loginViewModelProvider = new ViewModelFactoryProvider(accountManager, preferences, 0);
    emailVerificationViewModelProvider = new FactoryProvider(accountManager, 2);
    ScopedProvider updateRepository = appComponent.updateRepository;
    ScopedProvider dialog = appComponent.dialog;
    home2ViewModelProvider = new HomeViewModelFactory(accountManager, preferences, updateRepository, dialog, 0);
    contacts2ViewModelProvider = new app.observers.ModuleFactory(auth, updateRepository, preferences, 2);
    contactsViewModelProvider = new app.feature.ViewModelFactory(updateRepository, resourceDependency, 1);
    featureContactsViewModelProvider = new app.feature.ViewModelFactory(updateRepository, resourceDependency, 0);
    // dialogHost wraps the same hostDependency with integer 0; only contactViewModelProvider uses
    // it.
    ActivityProvider dialogHost = new ActivityProvider(appContext, hostDependency, 0);
    contactViewModelProvider = new app.contact.ModuleProvider(dialogHost, updateRepository, preferences, 0);
    ScopedProvider bluetoothSetup = appComponent.bluetoothSetup;
    // Shares HomeViewModelFactory with home2ViewModelProvider but passes integer 2 and takes auth
    // and bluetoothSetup in place of updateRepository and dialog.
    profileViewModelProvider = new HomeViewModelFactory(auth, accountManager, preferences, bluetoothSetup, 2);
    purchaseViewModelProvider = new ViewModelFactoryProvider(accountManager, bluetoothSetup, 3);
    connectionViewModelProvider = new ViewModelFactoryProvider(auth, preferences, 1);
    settingsViewModelProvider = new FactoryProvider(preferences, 3);
    alarmSelectionViewModelProvider = new FactoryProvider(preferences, 14);
    ScopedProvider recordRepository = appComponent.recordRepository;
    recordStateHolderProvider = new ViewModelFactoryProvider(recordRepository, accountManager, 2);
    contactCreationViewModelProvider = new app.feature.ViewModelFactory(updateRepository, resourceDependency, 2);
    splashViewModelProvider = new FactoryProvider(bluetoothSetup, 6);
    ScopedProvider permission = appComponent.permission;
    mapViewModelProvider = new FactoryProvider(permission, 7);
    recordPasswordCreationViewModelProvider = new FactoryProvider(accountManager, 15);
    recordPasswordConfirmViewModelProvider = new app.observers.ModuleFactory(preferences, accountManager, bluetoothSetup, 3);
    proLoginViewModelProvider = new ViewModelFactoryProvider(accountManager, preferences, 5);
    resetPasswordViewModelProvider = new FactoryProvider(accountManager, 10);
    accountActivationViewModelProvider = new FactoryProvider(accountManager, 13);
  }

  /**
   * Each call reads the host's support FragmentManager and builds a new
   * io.sentry.internal.debugmeta.c around it, so every activity gets its own instance. The null
   * check carries the given message.
   */
  public final io.sentry.internal.debugmeta.c createDebugMetaSupplier() {
    FragmentManager fragmentManager = appContext.fragment.getSupportFragmentManager();
    Checks.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
    return new io.sentry.internal.debugmeta.c(fragmentManager);
  }

  /** The names the screens call the same factories by. */
  public final com.bumptech.glide.h_2 viewMvcFactory() { return createGlideComponents(); }
  /**
   * Each alias builds a fresh object, so two calls never return the same instance.
   */
  public final MapViewModelFactory viewModelFactory() { return createViewModelFactory(); }
  public final MapViewModelFactory getCreateViewModelFactory() { return createViewModelFactory(); }
  public final io.sentry.internal.debugmeta.c dialogsManager() { return createDebugMetaSupplier(); }
  public final io.sentry.internal.debugmeta.c createDialogsManager() { return createDebugMetaSupplier(); }
  public final io.sentry.internal.debugmeta.c createAnalyticsDispatcher() { return createDebugMetaSupplier(); }

  @Override
  public final void injectAlarmSelection(AlarmSelectionActivity alarmSelectionActivity) {
    // Each create* call here makes a new map or wrapper. The appComponent values are fetched with
    // get() at this moment, not when the injector was built.
    alarmSelectionActivity.mViewMvcFactory = createGlideComponents();
    alarmSelectionActivity.musicController = appComponent.alarmAudioController.get();
    alarmSelectionActivity.dialogManager = createDebugMetaSupplier();
    alarmSelectionActivity.mViewModelFactory = createViewModelFactory();
    alarmSelectionActivity.rxSharedPreferences = appComponent.preferences.get();
  }

  @Override
  public final void injectLorbeVik(LorbeVikActivity lorbeVikActivity) {
    lorbeVikActivity.mViewMvcFactory = createGlideComponents();
    lorbeVikActivity.dependencyHolder = appComponent.preferences.get();
    lorbeVikActivity.bluetoothAdapter = appComponent.bluetoothAdapter.get();
    lorbeVikActivity.viewModelFactory = createViewModelFactory();
    createDebugMetaSupplier();
    lorbeVikActivity.bleSdk = appComponent.bluetoothSetup.get();
  }

  @Override
  public final void injectMain(MainActivity mainActivity) {
    mainActivity.rxSharedPreferences = appComponent.preferences.get();
    mainActivity.mViewMvcFactory = createGlideComponents();
    mainActivity.debugMetaHolder = createDebugMetaSupplier();
    mainActivity.userRepository = appComponent.accountManager.get();
    mainActivity.recordSync = appComponent.recordSync.get();
    mainActivity.bleSdkForNewButton = appComponent.bluetoothSetup.get();
    mainActivity.roomRecordRepository = appComponent.recordRepository.get();
  }

  @Override
  public final void injectSplashscreen(SplashscreenActivity splashscreenActivity) {
    splashscreenActivity.mViewMvcFactory = createGlideComponents();
    // Dexter gets the host's fragment field as its context. The resulting builder goes to the
    // activity through setPermission rather than a direct field write.
    DexterBuilder.Permission permission = Dexter.withContext(appContext.fragment);
    Checks.checkNotNullExpressionValue(permission, "withContext(...)");
    splashscreenActivity.setPermission(permission);
    splashscreenActivity.helper = appComponent.preferences.get();
    splashscreenActivity.viewModeFactory = createViewModelFactory();
    splashscreenActivity.mDialogsManager = createDebugMetaSupplier();
    splashscreenActivity.userRepository = appComponent.accountManager.get();
  }

  /**
   * Keys are Class objects, so same-named classes in different packages stay separate entries:
   * three ContactsViewModel, two HomeViewModel and two LoginViewModel. Because put overwrites, a
   * repeated key would silently replace the earlier provider.
   */
  public final MapViewModelFactory createViewModelFactory() {
    // The capacity of 24 matches the 24 puts below.
    Map mapBuilderVar = new MapBuilder(24).map;
    mapBuilderVar.put(app.home.HomeViewModel.class, homeViewModelProvider);
    mapBuilderVar.put(tutorial.TutorialViewModel.class, tutorialViewModelProvider);
    mapBuilderVar.put(app.observers.LoginViewModel.class, observersLoginViewModelProvider);
    mapBuilderVar.put(app.login.LoginViewModel.class, loginViewModelProvider);
    mapBuilderVar.put(email.verification.EmailVerificationViewModel.class, emailVerificationViewModelProvider);
    mapBuilderVar.put(app.home2.HomeViewModel.class, home2ViewModelProvider);
    mapBuilderVar.put(app.contacts2.ContactsViewModel.class, contacts2ViewModelProvider);
    mapBuilderVar.put(app.contacts.ContactsViewModel.class, contactsViewModelProvider);
    mapBuilderVar.put(app.feature.ContactsViewModel.class, featureContactsViewModelProvider);
    mapBuilderVar.put(app.contact.ContactViewModel.class, contactViewModelProvider);
    mapBuilderVar.put(app.profile.ProfileViewModel.class, profileViewModelProvider);
    mapBuilderVar.put(app.purchase.PurchaseFragmentViewModel.class, purchaseViewModelProvider);
    mapBuilderVar.put(app.lorbevik.ui.ConnectionViewModel.class, connectionViewModelProvider);
    mapBuilderVar.put(app.settings.SettingsViewModel.class, settingsViewModelProvider);
    mapBuilderVar.put(app.alarm.ui.AlarmSelectionViewModel.class, alarmSelectionViewModelProvider);
    mapBuilderVar.put(app.renravia.RecordStateHolder.class, recordStateHolderProvider);
    mapBuilderVar.put(app.contactcreation.ContactCreationViewModel.class, contactCreationViewModelProvider);
    mapBuilderVar.put(app.splash.SplashViewModel.class, splashViewModelProvider);
    mapBuilderVar.put(app.emergency.MapViewModel.class, mapViewModelProvider);
    mapBuilderVar.put(app.recordpassword.RecordPasswordCreationViewModel.class, recordPasswordCreationViewModelProvider);
    mapBuilderVar.put(app.recordpassword.RecordPasswordConfirmViewModel.class, recordPasswordConfirmViewModelProvider);
    mapBuilderVar.put(prologin.ProLoginViewModel.class, proLoginViewModelProvider);
    mapBuilderVar.put(resetpassword.ResetPasswordViewModel.class, resetPasswordViewModelProvider);
    mapBuilderVar.put(app.accountactivation.AccountActivationViewModel.class, accountActivationViewModelProvider);
    // The map is wrapped read-only before it is handed over, so MapViewModelFactory cannot add or
    // remove entries through it; this method keeps no reference to it afterwards.
    return new MapViewModelFactory(mapBuilderVar.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(mapBuilderVar));
  }

  /**
   * Builds the view map the same way: 16 stored providers plus a MainViewMvc provider created
   * inline, so that one is a new object on every call while the others are shared.
   */
  public final com.bumptech.glide.h_2 createGlideComponents() {
    Map map = new MapBuilder(16).map;
    map.put(app.home.SplashscreenHeader.class, splashscreenHeaderProvider);
    map.put(app.welcome.ActivityRegistry.class, activityRegistryProvider);
    map.put(tutorial.TutorialView.class, tutorialViewProvider);
    map.put(app.di.AuthenticationHost.class, authenticationHostProvider);
    map.put(app.observers.LoginFragment.class, loginFragmentProvider);
    map.put(app.manuallocation.ManualLocationViewMvc.class, manualLocationViewMvcProvider);
    map.put(app.home2.HomeScreenPresenter.class, homeScreenPresenterProvider);
    map.put(app.contacts.ContactScreen.class, contactScreenProvider);
    map.put(app.feature.FeatureDetailScreen.class, featureDetailScreenProvider);
    map.put(app.contact.SmsFeatureView.class, smsFeatureViewProvider);
    map.put(app.contacts2.ContactDialogViewMvc.class, contactDialogViewMvcProvider);
    map.put(app.lorbevik.ui.ConnectionPopup.class, connectionPopupProvider);
    map.put(app.settings.SettingsViewMvc.class, settingsViewMvcProvider);
    map.put(app.synctutorial.SyncTutorialContainer.class, syncTutorialContainerProvider);
    map.put(app.alarm.ui.AlarmSelectionView.class, alarmSelectionViewProvider);
    map.put(ui.pretutorial.PreTutorialBase.class, preTutorialBaseProvider);
    // The MainViewMvcProvider gets new HostProviders with integers 3 and 2. These are distinct
    // from screenDependency and resourceDependency even though they pass the same integers.
    map.put(mainscreen.MainViewMvc.class, new mainscreen.MainViewMvcProvider(new HostProvider(appContext, 3), new HostProvider(appContext, 2)));
    return new com.bumptech.glide.h_2(map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map));
  }
}
