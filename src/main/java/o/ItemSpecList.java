/*
 * Wraps a non-null list of item specs, keeping the given list itself cast through a raw List.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSpecList<T> implements ItemSpec<T> {
    private final List<ItemSpec<T>> items;

    public ItemSpecList(List<? extends ItemSpec<? super T>> list) {
        Intrinsics.checkNotNullParameter(list, "");
        this.items = (List<ItemSpec<T>>) (List) list;
    }
}
