package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.OrderManager;

/**
 * The order job as a guest does it: a store picked for drive-thru on the locator, a category and
 * an item chosen on that store's menu, the item added from its page, and the bag opened, where the
 * order stands priced by the backend. The guest then pays by card as the app offers it: the
 * checkout bar's guest details with "Credit or debit card", then the bag's card entry on the payment
 * provider's hosted page. The provider (a stand-in that answers unpaid) refuses the page's session;
 * the page shows its error page with the refusal, and no order is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {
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
    public void anItemAddedFromTheStoresMenuIsPricedByTheBackendAndTheGuestsCardIsRefused() throws Exception {
        // Home, the store locator, the nearest store's menu, hot coffee added, the bag opened.
        Activity bag = ui.addHotCoffeeAndOpenBag(ui.pickStoreForDriveThru(ui.launchToHome(), "02108"));
        View bagRoot = bag.getWindow().getDecorView();
        // The bag prices the order again for its pickup time; its totals show once the backend answered.
        String totalShown = AppScreens.await(() -> {
            String text = AppScreens.shownText(bagRoot, R.id.totalValue);
            return text == null || text.isEmpty() ? null : text;
        }, "the bag shows no total");

        // The backend's own price of one hot coffee (the menu's default size) at store 101.
        JsonObject priced = ui.call("POST", "/orders/build", "{\"storeId\":\"101\",\"items\":[{\"menuItemId\":1001,\"quantity\":1}]}")
                .getAsJsonObject("cart");
        double total = priced.get("total").getAsDouble();
        assertEquals(2.65, total, 0.001);

        DunkinOrder order = (DunkinOrder) OrderManager.getInstance().getActiveOrder();
        assertNotNull("the bag holds no order", order);
        assertEquals(1, order.getItems().size());
        assertEquals("1001", order.getItems().get(0).getMenuItemId());
        assertEquals(priced.get("subtotal").getAsDouble(), order.getSubtotal(), 0.001);
        assertEquals(priced.get("tax").getAsDouble(), order.getTax(), 0.001);
        assertEquals(total, order.getTotal(), 0.001);
        // The backend holds the app's cart, and the bag shows the backend's total.
        assertEquals("Created", ui.call("GET", "/orders/status?cartId=" + order.getCartId(), null).get("status").getAsString());
        String shown = String.format(bag.getString(R.string.priceDisplay), total);
        assertEquals(shown, totalShown);

        // The guest pays by card; the hosted card page's session is refused by the provider, and
        // the page puts its error page, with the provider's refusal, in place of the card form.
        Intent cardPageIntent = ui.payAsGuestByCard(bag);
        Activity cardPage = ui.next(HppAddCardActivity.class, cardPageIntent);
        Fragment refusal = AppScreens.hostedPageError(cardPage);
        assertEquals("payment-not-authorized", refusal.getArguments().getString("errorCode"));
        assertEquals("The payment provider did not accept the session (unpaid)", refusal.getArguments().getString("errorMessage"));
        // The guest closes the page and is back in the bag: no order placed, the backend's cart still open.
        cardPage.onBackPressed();
        assertTrue("the hosted card page is still open", cardPage.isFinishing());
        shadowOf(bag).receiveResult(cardPageIntent, shadowOf(cardPage).getResultCode(), shadowOf(cardPage).getResultIntent());
        AppScreens.settle();
        assertNull(order.getOrderId());
        assertEquals("Created", ui.call("GET", "/orders/status?cartId=" + order.getCartId(), null).get("status").getAsString());
    }
}
