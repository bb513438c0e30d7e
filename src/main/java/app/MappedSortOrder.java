package app;

import kotlin.jvm.functions.Function1;

/**
 * A {@link SortOrder} that maps both values through a function and compares the results with
 * another order (see {@link SortOrder#onResultOf}).
 */
final class MappedSortOrder<F, T> extends SortOrder<F> {
    final Function1<F, ? extends T> function;
    final SortOrder<T> order;

    MappedSortOrder(Function1<F, ? extends T> function, SortOrder<T> order) {
        if (function == null || order == null) {
            throw new NullPointerException();
        }
        this.function = function;
        this.order = order;
    }

    @Override
    public int compare(F first, F second) {
        return order.compare(function.invoke(first), function.invoke(second));
    }

    @Override
    public String toString() {
        return order + ".onResultOf(" + function + ")";
    }
}
