/*
 * Builds, by kind, a new object from five dependencies on each get(). Kind 0 makes an
 * AuthenticationHost with a login and register pager, kind 1 a ConnectionPopup, and any other kind
 * a TroubleshootSettingsPresenter. The first dependency and the four Providers are cast per kind
 * to HostProvider, ActivityProvider, PagerAdapterProvider or ProviderDispatcher. Callers must
 * supply matching types or get a ClassCastException.
 */
package app.di;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import app.auth.AccountManager;

import app.bluetooth.setup.BluetoothSetup;

import app.bridge.TaggedPayload;

import app.lorbevik.ui.ConnectionPopup;

import app.di2.ActivityProvider;
import app.di2.HostProvider;
import app.di2.ProviderDispatcher;

import app.login.RegisterFragment;

import app.signin.LoginFragment;

import app.troubleshoot.TroubleshootSettingsPresenter;

import com.domiedigital.geozen.R;
import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

import prefs.PreferenceStore;

import app.base.BasePresenter;

import javax.inject.Provider;

import checks.Checks;

import work.trigger.Logger2;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider managerProvider;
    public final Provider dataProvider;
    public final Provider windowProvider;
    public final Provider sharedPrefsProvider;
    /**
     * Typed as Object because the default kind uses it as a ProviderDispatcher rather than as an
     * inflater source.
     */
    public final Object inflaterProvider;

    public ProviderFactory(Object inflaterProvider, Provider managerProvider, Provider dataProvider, Provider windowProvider, Provider sharedPrefsProvider, int kind) {
        this.kind = kind;
        this.inflaterProvider = inflaterProvider;
        this.managerProvider = managerProvider;
        this.dataProvider = dataProvider;
        this.windowProvider = windowProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                LayoutInflater inflater = (LayoutInflater) ((HostProvider) this.inflaterProvider).get();
                ((ActivityProvider) this.managerProvider).get();
                ActionBar billing = (ActionBar) ((HostProvider) this.dataProvider).get();
                ((HostProvider) this.windowProvider).get();
                // Kind 0 needs this provider to be a PagerAdapterProvider. Its get() hands back a
                // new FragmentListPagerAdapter each time, so the two fragments below land in an
                // empty list.
                FragmentListPagerAdapter adapter = (FragmentListPagerAdapter) ((PagerAdapterProvider) this.sharedPrefsProvider).get();
                ArrayList fragments = adapter.fragments;
                BasePresenter presenter = new AuthenticationHost();
                try {
                    // Inflated with no parent and not attached; the pager is looked up in this
                    // view further down.
                    presenter.rootView = inflater.inflate(R.layout.activity_authentication, null, false);
                    // The action bar may be absent, so it is hidden only when provided.
                    if (billing != null) {
                        billing.hide();
                    }
                    // Insertion order sets the pages: page 0 is LoginFragment and page 1 is
                    // RegisterFragment.
                    fragments.add(new LoginFragment());
                    fragments.add(new RegisterFragment());
                    ViewPager viewPager = (ViewPager) presenter.findView(R.id.viewPagerActivityLoginRegister);
                    if (viewPager != null) {
                        // Both fragments are added before setAdapter, so the pager sees two pages
                        // from its first count.
                        viewPager.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    // A failure is logged and the presenter is still returned, possibly without
                    // its view or pager set up.
                    Logger2.logError(e);
                }
                return presenter;
            }
            case 1: {
                LayoutInflater inflater = (LayoutInflater) ((HostProvider) this.inflaterProvider).get();
                TaggedPayload payload = (TaggedPayload) ((ActivityProvider) this.managerProvider).get();
                ((HostProvider) this.dataProvider).get();
                Window window = (Window) ((HostProvider) this.windowProvider).get();
                PreferenceStore preferenceStore = (PreferenceStore) this.sharedPrefsProvider.get();
                return new ConnectionPopup(inflater, payload, window, preferenceStore);
            }
            default: {
                ProviderDispatcher providerDispatcher = (ProviderDispatcher) this.inflaterProvider;
                Application application = (Application) this.managerProvider.get();
                AccountManager accountManager = (AccountManager) this.dataProvider.get();
                BluetoothSetup bluetoothSetup = (BluetoothSetup) this.windowProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) this.sharedPrefsProvider.get();
                // The dispatcher is only checked for null here. The four dependencies are checked
                // next, under their parameter names, before the presenter is built.
                providerDispatcher.getClass();
                Checks.checkParameter(application, "application");
                Checks.checkParameter(accountManager, "userRepository");
                Checks.checkParameter(bluetoothSetup, "bleSdkForNewButton");
                Checks.checkParameter(preferenceStore, "rxSharedPreferences");
                return new TroubleshootSettingsPresenter(application, accountManager, bluetoothSetup, preferenceStore);
            }
        }
    }
}
