package app.di2;

import javax.inject.Provider;

/**
 * kind picks the role. Kind 0 is the application module: it holds the Application the component
 * is built for and provides it. target is what the role works on.
 */
public final class ProviderDispatcher implements Provider {
    public final int kind;
    public final Object target;

    public ProviderDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        return target;
    }
}
