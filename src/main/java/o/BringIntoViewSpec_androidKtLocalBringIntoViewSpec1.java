package o;

import javax.inject.Provider;

/**
 * Supplies instances of T to the generated injectors, like {@link Provider}.
 */
public interface BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<T> extends Provider<T> {
    /** Same as {@link #get()}. */
    default T e1() {
        return get();
    }
}
