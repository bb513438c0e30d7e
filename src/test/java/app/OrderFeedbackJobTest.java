package app;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity;
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Feedback on an order as a user gives it: signed in with an order placed, the user opens the
 * side menu's order history and the order's receipt. The job ends there: the receipt's store
 * feedback buttons stand behind a remote switch (feature-flag-store-feedback-buttons) that the
 * Apptimize stand-in keeps off, and the rating and comment go to an outside web survey; the app's
 * backend only hears that feedback was given (PUT /orders/feedback/{orderId}).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFeedbackJobTest {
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
    public void signedInUserGivesFeedbackOnAnOrder() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        String orderId = ui.placeOrderFor(email, "6006490000000001", "[{\"menuItemId\":3001,\"quantity\":2}]");
        Activity home = ui.signIn(email);
        ui.online();

        // The side menu's order history.
        AppScreens.openSideMenu(home);
        ((DunkinActivity) home).getDunkinActivityBinding().sideMenu.orderHistory.performClick();
        Activity history = ui.next(TxnHistoryActivity.class, ui.awaitNextStarted());
        AppScreens.settle();
        RecyclerView rows = AppScreens.awaitRows(history, R.id.orderList, 1);
        View order = AppScreens.await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View container = rows.getChildAt(i).findViewById(R.id.orderContainer);
                if (container != null && container.isShown() && container.hasOnClickListeners()) return container;
            }
            return null;
        }, "the history lists no order");
        order.performClick();
        Activity receipt = ui.next(TransactionReceiptActivity.class, ui.awaitNextStarted());

        // The receipt: the order, titled with its number for the user (the store's check number).
        JsonObject placed = ui.call("GET", "/orders/mobile/" + orderId, null);
        String check = "000" + placed.get("posCheckNo").getAsString();
        String title = String.format(receipt.getString(R.string.mobileOrderNum), check.substring(check.length() - 3));
        AppScreens.await(() -> AppScreens.find(receipt.getWindow().getDecorView(), TextView.class, title), "the receipt is not titled " + title);
        assertFalse("the order has feedback already", placed.get("hasFeedback").getAsBoolean());
    }
}
