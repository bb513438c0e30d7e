/*
 * Callback that takes a move context and the moved items and returns a result object.
 */
package o;

import java.util.List;

public interface ItemMoveHandler<T> {
    Object apply(ItemMoveContext<Object> helper, List<? extends MovedItem> ids);
}
