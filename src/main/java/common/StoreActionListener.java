package common;

import com.ixverix.android.dunkindonuts.data.DunkinStore;

/**
 * Implemented by the screens that host the store list and map.
 */
public interface StoreActionListener {

    /** A store was picked to order from. */
    default void onStoreSelected(DunkinStore store) {
    }

    /** A store was chosen in the list. */
    default void onStoreChosen(DunkinStore store) {
    }

    /** The store's info was tapped. */
    default void onStoreInfoClicked(DunkinStore store) {
    }

    /** The menu of the store is to be opened. */
    default void openMenuForStore(DunkinStore store) {
    }
}
