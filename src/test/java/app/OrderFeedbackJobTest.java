package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptimize.Apptimize;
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
 * side menu's order history and the order's receipt. With the experiment service's store feedback
 * switches on (feature-flag-store-feedback-buttons, store_experience_feature_flag), the receipt
 * offers the survey button; its tap opens the outside web survey (where the rating and comment
 * go) for the order and tells the app's backend that feedback was given
 * (PUT /orders/feedback/{orderId}); the receipt then shows that feedback was given.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFeedbackJobTest {
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
        System.setProperty(Apptimize.FLAGS_ON, "feature-flag-store-feedback-buttons,store_experience_feature_flag");
    }

    @After
    public void stopBackend() {
        System.clearProperty(Apptimize.FLAGS_ON);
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

        // The survey button: its tap opens the web survey for the order and tells the backend.
        View survey = AppScreens.await(() -> {
            View button = receipt.findViewById(R.id.loyalty_give_store_feedback);
            return button != null && button.isShown() ? button : null;
        }, "the receipt offers no survey");
        assertTrue(survey.performClick());
        Intent web = AppScreens.await(() -> org.robolectric.Shadows.shadowOf(ui.app).getNextStartedActivity(), "no survey opened");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString(), web.getDataString().startsWith("https://")
                && web.getDataString().contains("orderNumber=" + check.substring(check.length() - 3)));
        AppScreens.await(() -> {
            try {
                return ui.call("GET", "/orders/mobile/" + orderId, null).get("hasFeedback").getAsBoolean() ? Boolean.TRUE : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the backend never heard of the feedback");

        // The receipt now says that feedback was given.
        View given = AppScreens.await(() -> {
            View text = receipt.findViewById(R.id.provided_feedback_text);
            return text != null && text.isShown() ? text : null;
        }, "the receipt does not show the feedback given");
        assertNotNull(given);
    }
}
