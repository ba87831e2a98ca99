package component;

import app.di2.ProviderDispatcher;
import app.injection.AppComponent;

/** Builds the application component around the application module set on it. */
public final class ComponentBuilder {
    public final int kind;
    public ProviderDispatcher providerDispatcher;

    public ComponentBuilder(int kind) {
        this.kind = kind;
    }

    public AppComponent build() {
        return new AppComponent(providerDispatcher);
    }
}
