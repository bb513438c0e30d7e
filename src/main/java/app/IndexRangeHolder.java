package app;

import o.ValueRange;

final class IndexRangeHolder {
    private final ValueRange<Integer> indices;

    public IndexRangeHolder(ValueRange<Integer> indices) {
        Checks.checkParameter(indices, "");
        this.indices = indices;
    }
}
