package app.inject;

import javax.inject.Provider;

/**
 * Wraps a provider so that its instance is made once, on the first get(), and then shared by
 * every caller for the life of the component that holds it.
 */
public final class ScopedProvider<T> implements Provider<T> {
    private final Provider<? extends T> source;
    private volatile Object instance;

    public ScopedProvider(Provider<? extends T> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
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
        return (T) result;
    }
}
