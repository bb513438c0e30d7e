/*
 * Holds two non-null strings; NodeOrderComparator orders pairs by the scale code kept in first.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        Intrinsics.checkNotNullParameter(first, "");
        Intrinsics.checkNotNullParameter(second, "");
        this.first = first;
        this.second = second;
    }
}
