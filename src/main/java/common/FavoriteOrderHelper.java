package common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.dialogs.AddItemToExistingOrderDialog;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import o.OrderManager;

/**
 * Starts an order from a saved favourite (the favourites screen's cards), on top of the scheduled
 * order actions of {@link OrderHelper}. With no active order the favourite goes to store
 * selection; with one, the user chooses between adding the favourite to it and starting over.
 */
public class FavoriteOrderHelper extends OrderHelper {

    private final Activity activity;
    private final EventBus bus;

    public FavoriteOrderHelper(Activity activity, Bundle extras, EventBus bus) {
        super(activity, extras, bus);
        this.activity = activity;
        this.bus = bus;
    }

    /**
     * Orders the favourite again. The entry point is recorded only when a new order is started.
     *
     * @param source     where the favourite was picked (reported with the order)
     * @param order      the favourite; only the app's own orders can be ordered
     * @param entryPoint the order entry point to record
     */
    public void startFavoriteOrder(AnalyticsTracker.Source source, FavoriteOrder order, String entryPoint) {
        if (!(activity instanceof DunkinActivity) || !(order instanceof DunkinOrder) || !DunkinActivity.canOrder()) {
            return;
        }
        final DunkinActivity screen = (DunkinActivity) activity;
        final DunkinOrder favorite = (DunkinOrder) order;
        final String sourceName = source != null ? source.toString() : null;
        String disabledMessage = DunkinSettingsManager.getInstance().getDisabledOnTheGoOrderingTileError();
        if (disabledMessage != null && !disabledMessage.isEmpty()) {
            screen.showPopupMessage(disabledMessage);
            return;
        }
        if (OrderManager.getInstance().getActiveOrder() == null) {
            OrderManager.getInstance().setOrderEntryPoint(entryPoint);
            screen.proceedToStoreSelectionWithOrder(favorite, sourceName);
            return;
        }
        screen.showAddItemToExistingOrderDialog(new AddItemToExistingOrderDialog.Companion.Listener() {
            @Override
            public void onPositiveButtonClick(View view) {
                // Items merged into the active order are not kept as a favourite.
                favorite.setIsFavorite(false);
                screen.addOrderToActiveOrder(favorite, favorite.getFavName(), false);
            }

            @Override
            public void onNegativeButtonClick(View view) {
                OrderManager.getInstance().deleteSavedShoppingCart(screen.getApplicationContext(), bus);
                OrderManager.getInstance().setOrderEntryPoint(entryPoint);
                screen.proceedToStoreSelectionWithOrder(favorite, sourceName);
            }

            @Override
            public void onCloseButtonClick(View view) {
            }
        });
    }
}
