package injection;

/**
 * Wraps a provider so that it is asked once: every later get() returns the first value.
 */
public final class CachingProvider<T> implements BringIntoViewSpecProvider<T> {
    private static final Object UNSET = new Object();

    private volatile BringIntoViewSpecProvider<T> provider;
    private volatile Object value = UNSET;

    private CachingProvider(BringIntoViewSpecProvider<T> provider) {
        this.provider = provider;
    }

    public static <T> BringIntoViewSpecProvider<T> wrap(BringIntoViewSpecProvider<T> provider) {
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
