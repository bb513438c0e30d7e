package app;

import java.util.Comparator;

/**
 * A {@link SortOrder} that compares as the wrapped comparator does (see {@link SortOrder#from}).
 */
final class ComparatorSortOrder<T> extends SortOrder<T> {
    final Comparator<T> comparator;

    ComparatorSortOrder(Comparator<T> comparator) {
        if (comparator == null) {
            throw new NullPointerException("comparator");
        }
        this.comparator = comparator;
    }

    @Override
    public int compare(T first, T second) {
        return comparator.compare(first, second);
    }

    @Override
    public String toString() {
        return comparator.toString();
    }
}
