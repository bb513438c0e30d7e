package app;

import kotlin.ranges.ClosedRange;

final class IndexRangeHolder {
    private final ClosedRange<Integer> indices;

    public IndexRangeHolder(ClosedRange<Integer> indices) {
        Checks.checkParameter(indices, "");
        this.indices = indices;
    }
}
