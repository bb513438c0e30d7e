/*
 * Holds a token, key and mode that must be non-null, plus a value and an extra that may be null;
 * construction throws if any of the three required arguments is null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class IndicationNodeFactory {
    public final String extra;
    public final InternalFoundationApi mode;
    public final String key;
    public final onEntered token;
    public final String value;

    public IndicationNodeFactory(onEntered token, String key, String value, String extra, InternalFoundationApi mode) {
        Intrinsics.checkNotNullParameter(token, "");
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(mode, "");
        this.token = token;
        this.key = key;
        this.value = value;
        this.extra = extra;
        this.mode = mode;
    }
}
