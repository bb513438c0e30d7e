/*
 * Wraps a string in a new StringValue; Kotlin's checkNotNullParameter throws if the argument is
 * null.
 */
package o;

import app.StringValue;
import kotlin.jvm.internal.Intrinsics;

public final class LazyGridStateFactory {
    public static final StringValue create(String s) {
        Intrinsics.checkNotNullParameter(s, "");
        StringValue item = new StringValue(s);
        Intrinsics.checkNotNullExpressionValue(item, "");
        return item;
    }
}
