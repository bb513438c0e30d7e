/*
 * Chooses a cache implementation once per process. A static probe checks whether
 * java.lang.ClassValue can be loaded, and both factory methods return the ClassValue-backed cache
 * when it can and the fallback cache when it cannot.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClassValueCache {
    private static final boolean hasClassValue;

    static {
        boolean available;

        // java.lang.ClassValue is not present on every runtime
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable e) {
            available = false;
        }

        hasClassValue = available;
    }

    public static final <T> ValueCache<T> createCache(
            UnaryFunction<? super ClassReference<?>, ? extends CachedValue<T>> factory) {
        // A null factory is rejected here, before either cache is built.
        Intrinsics.checkNotNullParameter(factory, "");
        return hasClassValue ? new ClassValueBackedCache<>(factory)
                : new FallbackCache<>(factory);
    }

    public static final <T> ListValueCache<T> createListCache(
            BinaryFunction<? super ClassReference<Object>, ? super List<? extends TypeReference>, ? extends CachedValue<T>> factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        return hasClassValue ? new ClassValueBackedListCache<>(factory)
                : new FallbackListCache<>(factory);
    }
}
