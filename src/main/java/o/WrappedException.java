/*
 * Checked exception wrapping a cause. A null cause fails the check right after super runs.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
        Intrinsics.checkNotNullParameter((Object) th, "");
    }
}
