/*
 * Helper that always throws IllegalArgumentException naming the long value and its label; its Void
 * return never completes.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class IntConversion {
    public static final Void throwIntOverflow(long $this$toInt, String name) {
        Intrinsics.checkNotNullParameter(name, "");
        throw new IllegalArgumentException("Long value " + $this$toInt + " of " + name + " doesn't fit into 32-bit integer");
    }
}
