/*
 * Static accessor that returns a holder's value after rejecting a null holder.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolders {
    public static final HeldValue valueOf(ValueHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "");
        return holder.getValue();
    }
}
