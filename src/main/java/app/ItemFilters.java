/*
 * Merges a list of filters into one, adding no wrapper for zero or one filter.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemFilters {
    public static final <T> ItemFilter<T> combine(List<? extends ItemFilter<? super T>> list) {
        Intrinsics.checkNotNull(list, "");
        if (list.isEmpty()) {
            // An empty list gives the shared EmptyItemFilter instance.
            return (ItemFilter<T>) EmptyItemFilter.INSTANCE;
        }
        if (list.size() == 1) {
            // single returns that one filter itself.
            return (ItemFilter) kotlin.collections.CollectionsKt.single(list);
        }
        return new CompositeItemFilter<>(list);
    }
}
