package app.inject;

import javax.inject.Provider;

/**
 * Wraps a provider so that its instance is made once, on the first get(), and then shared by
 * every caller for the life of the component that holds it.
 */
public final class ScopedProvider implements Provider {
    private final Provider source;
    private volatile Object instance;

    public ScopedProvider(Provider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = source.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
