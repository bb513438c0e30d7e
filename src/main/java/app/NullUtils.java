/*
 * Checks whether every argument in a variable-length list is null.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class NullUtils {
    public static final boolean areAllNull(Object ... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "");
        int length = objArr.length;
        boolean z = false;
        int i = 0;
        while (true) {
            if (i < length) {
                if (objArr[i] != null) {
                    break;
                }
                i++;
            } else {
                // Reached only when no element was non-null, so an empty array also yields true.
                z = true;
                break;
            }
        }
        return z;
    }
}
