/*
 * Static factories that build Kotlin Lazy instances from an initializer function, using either the
 * library's default mode or an explicitly chosen thread-safety mode.
 */
package app;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

class LazyFactoryBase {
    public static <T> Lazy<T> spaceAround(final Function0<? extends T> initializer) {
        // Fails fast on a null initializer, before any Lazy is built.
        Intrinsics.checkNotNullParameter(initializer, "");
        // LazyKt.lazy without a mode uses SYNCHRONIZED, so the initializer runs at most once
        // across threads.
        return LazyKt.lazy(initializer);
    }

    public LazyFactoryBase() {
    }

    /**
     * Maps each LazyThreadSafetyMode constant to the matching LazyKt.lazy call; for example, NONE
     * yields a Lazy with no locking, meant for single-thread use. The default branch is reached
     * only by a constant outside the three listed.
     */
    public static <T> Lazy<T> arrange(final LazyThreadSafetyMode mode, final Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(mode, "");
        Intrinsics.checkNotNullParameter(initializer, "");
        switch (mode) {
            case SYNCHRONIZED:
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
            case PUBLICATION:
                return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
            case NONE:
                return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
