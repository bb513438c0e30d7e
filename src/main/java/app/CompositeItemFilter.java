package app;

import java.util.List;

/**
 * Lets an item through only when every one of its filters does; stops at the first that rejects it.
 */
final class CompositeItemFilter<T> implements ItemFilter<T> {
    private final List<? extends ItemFilter<? super T>> filters;

    CompositeItemFilter(List<? extends ItemFilter<? super T>> filters) {
        this.filters = filters;
    }

    @Override
    public boolean test(T item) {
        for (ItemFilter<? super T> filter : filters) {
            if (!filter.test(item)) {
                return false;
            }
        }
        return true;
    }
}
