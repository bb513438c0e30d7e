package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.views.ExpandableHeaderView;

import common.LoyaltyManager;

import o.OrderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * After an order: a signed-in user places an order (paid with the stored gift card), closes its
 * confirmation and is back home, where the recent orders tile shows the order as the backend's
 * order history holds it; tapping it orders again at the order's store, whose locator opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentOrdersJobTest {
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
    public void homeShowsThePlacedOrderAmongRecentOrdersAndOrdersItAgain() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        Activity bag = ui.addHotCoffeeAndOpenBag(ui.pickStoreForDriveThru(ui.signIn(email), "02108"));
        Activity confirmation = ui.placeOrder(bag);
        String orderId = OrderManager.getInstance().getActiveOrder().getOrderId();

        // The confirmation's close button goes home.
        AppScreens.await(() -> AppScreens.shownText(confirmation.getWindow().getDecorView(), R.id.tvWeHaveYourOrder), "no confirmation shown");
        assertTrue(((ExpandableHeaderView) confirmation.findViewById(R.id.header)).getRightButton().performClick());
        Activity home = ui.next(HomeActivity.class, ui.awaitNextStarted());
        // Home loads the member's badges, a call made with the signed-in user's token.
        AppScreens.await(AchievementManager::getBadges, "home did not load the member's badges");
        // The order earned points on the backend; the app reloaded the loyalty once the order was
        // placed, and home's reward tile shows the new balance.
        int points = ui.call("GET", "/account-management/v1/users/me/userloyalty/" + LoyaltyManager.getInstance().getLoyaltyId(), null)
                .get("pointBalance").getAsInt();
        assertTrue(points > 0);
        View rewards = home.findViewById(R.id.loyalty_reward_container);
        AppScreens.await(() -> AppScreens.find(rewards, TextView.class, String.valueOf(points)), "home's reward tile does not show " + points + " points");

        // Backend: the user's order history holds the order.
        JsonObject placed = ui.call("GET", "/orders/mobile/" + orderId, null);
        assertEquals("Submitted", placed.get("status").getAsString());

        // Home: the recent orders tile shows the order, with its item, its store and its count.
        View tile = home.findViewById(R.id.orderAgainTile);
        AppScreens.await(() -> AppScreens.find(tile, TextView.class, home.getString(R.string.recentOrders)), "home shows no recent orders");
        RecyclerView orders = AppScreens.laidOut(tile.findViewById(R.id.recycler_view));
        assertEquals(1, orders.getAdapter().getItemCount());
        View card = orders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hot Coffee", AppScreens.shownText(card, R.id.order_contents_text));
        assertEquals("1", AppScreens.shownText(card, R.id.noOfOrderCount));
        assertEquals("1 Main Street, Boston, MA", AppScreens.shownText(card, R.id.store_name_text));
        // The store is open and its drive-thru online (the status its look-up by id returns): the
        // card tells of no closure.
        assertNull(AppScreens.shownText(card, R.id.store_status_text));

        // Ordering it again starts an order at the order's store: the locator opens for it, and
        // the store picked there opens its menu.
        assertTrue(card.performClick());
        Intent again = ui.awaitNextStarted();
        Activity locator = ui.next(LocationActivity.class, again);
        assertEquals(placed.get("storeId").getAsString(), again.getStringExtra("storeId"));
        assertTrue(again.getBooleanExtra("isOrder", false));
        assertNotNull(ui.pickNearestStoreForDriveThru(locator, "02108"));
    }
}
