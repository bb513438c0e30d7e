package common;

import android.location.Location;

import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.dunkindonuts.views.StoreInfoView;

/**
 * Implemented by the store list and map screens; the store info views report to it.
 */
public interface StoreListener extends o.StoreInfoClickListener {

    /** A store info view's button was tapped: handed on to {@link #onStoreAction} with the store as the screens hold it. */
    @Override
    default void onStoreInfoButtonClick(int position, o.Store store, Location location) {
        onStoreAction(position, o.StoreUtils.toSelectedStore(store), location);
    }

    /** A button of a store's info was tapped (0 directions, 1 call, others as the screen defines). */
    default void onStoreAction(int action, DunkinStore store, Location userLocation) {
    }

    /** The user wants to add a card from a store's info. */
    default void onAddCardRequested(StoreInfoView infoView) {
    }

    default void startAddCard(StoreInfoView infoView) {
    }

    /** The user asked for the stores to be loaded again. */
    default void onRefreshRequested() {
    }

    /** The list of stores changed. */
    default void onStoresChanged() {
    }
}
