/*
 * Looks up components by ComponentKey. Each Class overload wraps the class with ComponentKey.of
 * and forwards to the key-based method, so an implementation only has to supply findAll,
 * getProvider and getRegistrationFor.
 */
package app;

import java.util.Set;

public interface ProviderLookup {
    <T> VectorizedKeyframeSpecElementInfo<Set<T>> findAll(ComponentKey<T> key);

    <T> VectorizedKeyframeSpecElementInfo<T> getProvider(ComponentKey<T> key);

    <T> VectorizedFloatDecaySpec<T> getRegistrationFor(ComponentKey<T> key);

    default <T> T get(Class<T> cls) {
        return getOrNull(ComponentKey.of(cls));
    }

    default <T> VectorizedKeyframeSpecElementInfo<T> getProvider(Class<T> cls) {
        return getProvider(ComponentKey.of(cls));
    }

    default <T> VectorizedFloatDecaySpec<T> getRegistration(Class<T> cls) {
        return getRegistrationFor(ComponentKey.of(cls));
    }

    default <T> Set<T> getAll(Class<T> cls) {
        return getAll(ComponentKey.of(cls));
    }

    /**
     * Yields null when no provider exists for the key instead of calling through; get(Class)
     * inherits this null.
     */
    default <T> T getOrNull(ComponentKey<T> key) {
        VectorizedKeyframeSpecElementInfo<T> provider = getProvider(key);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    default <T> Set<T> getAll(ComponentKey<T> key) {
        return findAll(key).get();
    }
}
