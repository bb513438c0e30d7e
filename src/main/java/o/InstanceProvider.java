package o;

import javax.inject.Provider;

/**
 * Supplies instances of T to the generated injectors and factories, like {@link Provider}.
 */
public interface InstanceProvider<T> extends Provider<T> {
    /** Same as {@link #get()}. */
    default T provide() {
        return get();
    }
}
