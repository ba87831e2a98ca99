package app.manuallocation;

import android.view.LayoutInflater;

import com.domiedigital.geozen.R;

import javax.inject.Provider;

/**
 * Builds a fresh ManualLocationViewMvc on each get(), inflated from
 * bottom_sheet_dialog_manual_location with the host's LayoutInflater (inflaterProvider).
 * ActivityInjector hands it the same host dependencies as the other view providers.
 */
public final class ManualLocationProvider implements Provider {
    public final Provider inflaterProvider;

    public ManualLocationProvider(Provider inflaterProvider, Provider imageLoaderProvider, Provider actionBarProvider, Provider windowProvider, Provider fragmentManagerProvider, Provider activityProvider, int kind) {
        this.inflaterProvider = inflaterProvider;
    }

    @Override
    public final Object get() {
        LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
        ManualLocationViewMvc viewMvc = new ManualLocationViewMvc();
        viewMvc.rootView = inflater.inflate(R.layout.bottom_sheet_dialog_manual_location, null, false);
        return viewMvc;
    }
}
