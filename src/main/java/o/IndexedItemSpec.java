/*
 * Pairs an item spec with an int index. Only the item is null-checked; the index takes any int,
 * including negatives.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedItemSpec<T> implements ItemSpec<T> {
    private final int index;
    private final ItemSpec<T> item;

    public IndexedItemSpec(ItemSpec<? super T> item, int index) {
        Intrinsics.checkNotNullParameter(item, "");
        this.item = (ItemSpec<T>) item;
        this.index = index;
    }
}
