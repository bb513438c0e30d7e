package app;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityWeakReference<T> extends WeakReference<Object> {
    private final T value;

    public IdentityWeakReference(T value) {
        super(value);
        this.value = value;
    }

    public T get() {
        return (T) super.get();
    }

    public boolean equals(Object obj) {
        if (obj == null || !Intrinsics.areEqual(IdentityWeakReference.class, obj.getClass()) || this.value != ((IdentityWeakReference) obj).value) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        T t = this.value;
        if (t != null) {
            return t.hashCode();
        }
        return 0;
    }
}
