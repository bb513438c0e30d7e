/*
 * Weak reference that can serve as a hash key: equality compares the referents by identity, and
 * the hash is fixed at construction.
 */
package app;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityWeakReference<T> extends WeakReference<Object> {
    private final int hash;

    public IdentityWeakReference(T value) {
        super(value);
        // Taken once, so the hash stays the same after the referent is collected; two cleared
        // references compare equal because both get() calls return null.
        this.hash = value != null ? value.hashCode() : 0;
    }

    public T get() {
        return (T) super.get();
    }

    public boolean equals(Object obj) {
        if (obj == null || !Intrinsics.areEqual(IdentityWeakReference.class, obj.getClass()) || get() != ((IdentityWeakReference) obj).get()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.hash;
    }
}
