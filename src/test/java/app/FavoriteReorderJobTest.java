package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.activities.ManageFavoritesActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity;
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;
import com.ixverix.android.sdk.cart.menu.MenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.OrderManager;

/**
 * Ordering a favourite again, as a signed-in user does it: the side menu's Favorites shows the
 * favourite order the backend keeps; its order button starts a new order with the favourite's
 * items at a picked store, which the backend prices in the bag.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteReorderJobTest {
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
    public void aFavouriteIsOrderedAgainAndPricedByTheBackend() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        ui.placeFavorite(email, "6006490000000001",
                "[{\"menuItemId\":1002,\"quantity\":2,\"modifiers\":[{\"menuItemId\":5002,\"quantity\":1}]}]", "Two lattes");
        Activity home = ui.signIn(email);

        // The side menu's Favorites: the favourite the backend keeps, with its order button.
        assertTrue(AppScreens.withText(AppScreens.openSideMenu(home), home.getString(R.string.favorites)).performClick());
        Activity favorites = ui.next(ManageFavoritesActivity.class, ui.awaitNextStarted());
        View root = favorites.getWindow().getDecorView();
        View orderNow = AppScreens.await(() -> AppScreens.find(root, TextView.class, "Two lattes") != null
                ? AppScreens.withText(root, favorites.getString(R.string.orderNow)) : null, "the favourites show no Two lattes");
        assertTrue(orderNow.performClick());
        // The locator: the nearest store's drive-thru; the favourite's items go into a new order there.
        Activity locator = ui.next(LocationActivity.class, ui.awaitNextStarted());
        EditText input = AppScreens.find(locator.findViewById(R.id.searchTextInputOn), EditText.class);
        assertNotNull("the locator shows no search field", input);
        input.setText("02108");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View store = AppScreens.find(AppScreens.awaitRows(locator, R.id.store_list, 2), SimpleStoreInfoView.class);
        assertTrue(store.findViewById(R.id.simple_store_view_drive_thru_container).performClick());
        Activity bag = ui.next(HppCheckoutActivity.class, ui.awaitNextStarted());

        // The bag: two medium lattes at the backend's price, in a cart the backend holds.
        JsonObject priced = ui.call("POST", "/orders/build", "{\"storeId\":\"101\",\"items\":[{\"menuItemId\":1002,\"quantity\":2,"
                + "\"modifiers\":[{\"menuItemId\":5002,\"quantity\":1}]}]}").getAsJsonObject("cart");
        double total = priced.get("total").getAsDouble();
        assertEquals(9.33, total, 0.001);
        AppScreens.awaitTotal(bag, total);
        DunkinOrder order = (DunkinOrder) OrderManager.getInstance().getActiveOrder();
        assertEquals(1, order.getItems().size());
        MenuItem lattes = order.getItems().get(0);
        assertEquals("1002", lattes.getMenuItemId());
        assertEquals(2, lattes.getQuantity());
        assertEquals("Medium", lattes.getModifierOptions().get(0).getDisplayName());
        assertEquals("Created", ui.call("GET", "/orders/status?cartId=" + order.getCartId(), null).get("status").getAsString());
    }
}
