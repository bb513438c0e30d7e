/*
 * Reports whether a class name resolves, logging a warning and returning false when it does not.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ClassAvailability {
    public static final boolean isAvailable(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        try {
            // Class.forName also initializes the class. Only ClassNotFoundException is caught, so
            // initializer or linkage errors propagate.
            Class.forName(str);
            return true;
        } catch (ClassNotFoundException unused) {
            android.util.Log.w("ClassAvailability", "Could not find " + str + ". If expected, import the dependency into your app.");
            return false;
        }
    }
}
