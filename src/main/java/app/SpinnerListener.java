/*
 * Callback contract for a spinner-like list, generic over its list and item types, reporting list
 * changes, clicks, long clicks with a position, and multi-selection.
 */
package app;

import java.util.List;

public interface SpinnerListener<SpinnerItemList, SpinnerItem> {

    void onListChanged(SpinnerItemList list);

    void onItemClicked(SpinnerItem item);

    void onItemsSelected(List<SpinnerItem> items, Integer dirtyIndex);

    void onItemLongClicked(SpinnerItem item, int position);
}
