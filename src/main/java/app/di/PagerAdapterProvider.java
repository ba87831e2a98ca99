/*
 * Builds a new adapter on each get(), chosen by kind. Kind 0 wraps the FragmentManager from a
 * HostProvider in a FragmentListPagerAdapter; any other kind returns a FeatureAdapter.
 */
package app.di;

import androidx.fragment.app.FragmentManager;

import app.di2.HostProvider;

import app.featurelist.FeatureAdapter;

import io.sentry.hints.i_2;

import javax.inject.Provider;

public final class PagerAdapterProvider implements Provider {
    public final Object dependency;
    public final int kind;

    public PagerAdapterProvider(int kind, Object obj) {
        this.kind = kind;
        this.dependency = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                FragmentManager fragmentManager = (FragmentManager) ((HostProvider) this.dependency).get();
                return new FragmentListPagerAdapter(fragmentManager);
            }
            default:
                ((i_2) this.dependency).getClass();
                return new FeatureAdapter();
        }
    }
}
