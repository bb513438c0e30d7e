package common;

import java.util.List;

import o.StoreFilter;

/**
 * Told which store filters are selected, and when more filters were offered.
 */
public interface FilterSelectionListener {

    void onItemSelected(int selectedPosition, List<StoreFilter> filterList, boolean isItemSelectedFromLocationScreen);

    default void moreFilter(List<StoreFilter> filterList) {
    }
}
