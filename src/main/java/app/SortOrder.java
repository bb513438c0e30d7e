/*
 * Comparator base class that adapts plain comparators and builds orders based on derived keys.
 */
package app;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public abstract class SortOrder<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public abstract int compare(T first, T second);

    public static <T> SortOrder<T> from(Comparator<T> comparator) {
        // A comparator that is already a SortOrder is returned as is, not wrapped again.
        if (comparator instanceof SortOrder) {
            return (SortOrder) comparator;
        }
        return new ComparatorSortOrder(comparator);
    }

    protected SortOrder() {
    }

    /**
     * Orders F values by comparing transform's results with this order.
     */
    public <F> SortOrder<F> onResultOf(Function1<F, ? extends T> transform) {
        return new MappedSortOrder(transform, this);
    }
}
