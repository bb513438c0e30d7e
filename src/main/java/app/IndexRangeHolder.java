/*
 * Wraps a non-null closed range of integer indices, which is stored but not read anywhere in this
 * class.
 */
package app;

import kotlin.ranges.ClosedRange;
import kotlin.jvm.internal.Intrinsics;

final class IndexRangeHolder {
    private final ClosedRange<Integer> indices;

    public IndexRangeHolder(ClosedRange<Integer> indices) {
        Intrinsics.checkNotNullParameter(indices, "");
        this.indices = indices;
    }
}
