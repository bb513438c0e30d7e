package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity;
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity;
import com.ixverix.android.dunkindonuts.views.ExpandableHeaderView;

import o.OrderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Order history and receipts: a signed-in user places an order (paid with the stored gift card)
 * and goes home; the side menu's order history lists the order as the backend's transactions hold
 * it (its number, total and item count), and its row opens the receipt with the order's item and
 * total.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobTest {
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
    }

    @After
    public void stopBackend() {
        ui.stop();
    }

    @Test
    public void historyListsThePlacedOrderAndItsReceiptShowsItsItemsAndTotal() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        Activity confirmation = ui.placeOrder(ui.addHotCoffeeAndOpenBag(ui.pickStoreForDriveThru(ui.signIn(email), "02108")));
        String orderId = OrderManager.getInstance().getActiveOrder().getOrderId();
        JsonObject placed = ui.call("GET", "/orders/mobile/" + orderId, null);
        String total = String.format(confirmation.getString(R.string.priceDisplay), placed.get("total").getAsDouble());

        // The confirmation's close button goes home; the side menu's order history opens the history.
        AppScreens.await(() -> AppScreens.shownText(confirmation.getWindow().getDecorView(), R.id.tvWeHaveYourOrder), "no confirmation shown");
        assertTrue(((ExpandableHeaderView) confirmation.findViewById(R.id.header)).getRightButton().performClick());
        Activity home = ui.next(HomeActivity.class, ui.awaitNextStarted());
        AppScreens.settleHome(home);
        ui.online();
        AppScreens.openSideMenu(home);
        assertTrue(((DunkinActivity) home).getDunkinActivityBinding().sideMenu.orderHistory.performClick());
        Activity history = ui.next(TxnHistoryActivity.class, ui.awaitNextStarted());

        // The history's row of the order: its number, total and item count.
        RecyclerView rows = AppScreens.awaitRows(history, R.id.orderList, 1);
        String check = placed.get("posCheckNo").getAsString();
        String number = history.getString(R.string.mobile) + " " + String.format(history.getString(R.string.orderNum), ("000" + check).substring(check.length()));
        TextView row = AppScreens.find(rows, TextView.class, number);
        assertNotNull("the history does not list " + number, row);
        View order = (View) row.getParent();
        while (order.findViewById(R.id.priceText) == null) {
            order = (View) order.getParent();
        }
        assertEquals(total, AppScreens.shownText(order, R.id.priceText));
        assertEquals("1", AppScreens.shownText(order, R.id.itemCountText));

        // The row opens the order's receipt: its item and total.
        assertTrue(AppScreens.withText(order, number).performClick());
        Activity receipt = ui.next(TransactionReceiptActivity.class, ui.awaitNextStarted());
        View shown = receipt.getWindow().getDecorView();
        AppScreens.await(() -> total.equals(AppScreens.shownText(shown, R.id.tvTotalValue)) ? total : null, "the receipt does not show the total " + total);
        assertEquals("Hot Coffee", AppScreens.shownText(shown, R.id.nameText));
        assertEquals("1", AppScreens.shownText(shown, R.id.quantityText));
        assertEquals(String.format(receipt.getString(R.string.priceDisplay), placed.getAsJsonArray("items").get(0).getAsJsonObject().get("priceTotal").getAsDouble()),
                AppScreens.shownText(shown, R.id.priceText));
        assertEquals(String.format(receipt.getString(R.string.priceDisplay), placed.get("subtotal").getAsDouble()), AppScreens.shownText(shown, R.id.tvSubTotalValue));
        assertEquals(String.format(receipt.getString(R.string.priceDisplay), placed.get("tax").getAsDouble()), AppScreens.shownText(shown, R.id.tvEstimatedValue));
    }
}
