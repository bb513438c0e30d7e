package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.ManageFavoritesActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;

import common.HppOrderConfirmationFragmentBinding;
import o.OrderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Saving an order as a favourite: a signed-in user places an order (paid with the stored gift
 * card) and, on its confirmation, taps the button that saves it as a favourite; the backend holds
 * the order among the user's favourites, the app goes on to the screen that names the favourite,
 * and the app's favourite orders and its favourites screen list it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteOrderJobTest {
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
    public void signedInUserSavesThePlacedOrderAsAFavorite() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        Activity bag = ui.addHotCoffeeAndOpenBag(ui.pickStoreForDriveThru(ui.signIn(email), "02108"));
        Activity confirmation = ui.placeOrder(bag);
        String orderId = OrderManager.getInstance().getActiveOrder().getOrderId();

        // The confirmation's save-favourite button.
        View header = AppScreens.await(() -> confirmation.findViewById(R.id.tvWeHaveYourOrder), "no confirmation shown");
        HppOrderConfirmationFragmentBinding receipt = DataBindingUtil.findBinding(header);
        assertNotNull(receipt);
        View save = AppScreens.await(() -> receipt.paymentButton.getVisibility() == View.VISIBLE ? receipt.paymentButton : null,
                "the confirmation offers no save-favourite button");
        assertTrue(save.performClick());

        // The app saved it and goes on to name the favourite.
        Intent naming = ui.awaitNextStarted();
        assertNotNull("no screen after saving the favourite", naming);
        assertEquals(FragmentDisplayActivity.class.getName(), naming.getComponent().getClassName());
        assertEquals(orderId, naming.getBundleExtra("args").getString("favoriteOrder"));

        // Backend: the order is one of the user's favourites, named after its item.
        JsonObject order = ui.call("GET", "/orders/mobile/" + orderId, null);
        assertTrue(order.get("isFavorite").getAsBoolean());
        assertEquals("Hot Coffee", order.get("favName").getAsString());

        // The app's favourite orders, as loaded from the backend, hold it; the save button is gone.
        boolean listed = false;
        for (DunkinOrder favorite : OrderManager.getInstance().getFavoriteOrders()) {
            listed |= orderId.equals(favorite.getOrderId());
        }
        assertTrue("the app's favourite orders do not list the order", listed);
        assertEquals(View.GONE, receipt.paymentButton.getVisibility());

        // The favourites screen (the side menu's entry starts it; nothing in the tree opens the
        // side menu) shows the order's card, which offers to order it again.
        Activity favorites = ui.open(new Intent(ui.app, ManageFavoritesActivity.class));
        View card = AppScreens.await(() -> {
            View title = AppScreens.find(favorites.findViewById(R.id.pager), TextView.class, "Hot Coffee");
            return title == null ? null : (View) title.getParent();
        }, "the favourites screen does not show the saved order");
        assertEquals(favorites.getString(R.string.orderNow), AppScreens.shownText(card, R.id.actionButton));
    }
}
