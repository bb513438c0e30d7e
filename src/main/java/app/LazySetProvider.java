/*
 * Builds a set from component providers on first use. Providers collected at construction or
 * through add wait in pending until get first runs; then each provider is asked once for its
 * value, the results go into a concurrent set, and pending is dropped. After that, add calls a new
 * provider right away and puts its value into the cached set.
 */
package app;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class LazySetProvider<T> implements ComponentProvider {
    private volatile Set<T> cachedSet = null;
    // Providers collected until the set is first built; cleared afterwards.
    private volatile Set<ComponentProvider<T>> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());

    @Override
    public Object provide() {
        return get();
    }

    LazySetProvider(Collection<ComponentProvider<T>> providers) {
        this.pending.addAll(providers);
    }

    /**
     * The collection is cast to a Set, so a collection that is not a Set fails here with
     * ClassCastException.
     */
    static LazySetProvider<?> create(Collection<ComponentProvider<?>> providers) {
        Set set = (Set) providers;
        return new LazySetProvider<>(set);
    }

    public Set<T> get() {
        // Double-checked: cachedSet is volatile, so a non-null read without the lock sees the
        // fully built set.
        if (this.cachedSet == null) {
            synchronized (this) {
                if (this.cachedSet == null) {
                    flushPending();
                }
            }
        }
        // The returned view is unmodifiable but tracks the cached set, so values that add inserts
        // later show up in it.
        return Collections.unmodifiableSet(this.cachedSet);
    }

    void add(ComponentProvider<T> provider) {
        synchronized (this) {
            // This check runs under the same lock as flushPending, so no provider is left behind
            // in pending after the flush.
            if (this.cachedSet == null) {
                this.pending.add(provider);
            } else {
                this.cachedSet.add(provider.provide());
            }
        }
    }

    private void flushPending() {
        synchronized (this) {
            // Duplicate values from different providers collapse into one element; a null value
            // throws, because ConcurrentHashMap rejects null keys.
            Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
            for (ComponentProvider<T> provider : this.pending) {
                set.add(provider.provide());
            }
            this.cachedSet = set;
            this.pending = null;
        }
    }
}
