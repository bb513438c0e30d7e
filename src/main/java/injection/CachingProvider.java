package injection;

import javax.inject.Provider;

/**
 * Wraps a provider so that it is asked once: every later get() returns the first value.
 */
public final class CachingProvider<T> implements Provider<T> {
    private static final Object UNSET = new Object();

    private volatile Provider<T> provider;
    private volatile Object value = UNSET;

    private CachingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> Provider<T> wrap(Provider<T> provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        if (provider instanceof CachingProvider) {
            return provider;
        }
        return new CachingProvider<>(provider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    // The wrapped provider is not needed any more.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
