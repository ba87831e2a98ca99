package mainscreen;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

/** Builds a new MainViewMvc on each get, from the host's inflater and fragment manager. */
public final class MainViewMvcProvider implements Provider {
    public final Provider inflaterProvider;
    public final Provider fragmentManagerProvider;

    public MainViewMvcProvider(Provider inflaterProvider, Provider fragmentManagerProvider) {
        this.inflaterProvider = inflaterProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public final Object get() {
        return new MainViewMvc((LayoutInflater) inflaterProvider.get(), (FragmentManager) fragmentManagerProvider.get());
    }
}
