package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.CurbsideActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import common.PickupOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.OrderManager;

/**
 * The curbside mode as a signed-in user picks it: the store row's curbside button sets how the
 * order is picked up, and the first item added sends that choice with the cart, which the backend
 * keeps and prices; going on from the bag, the curbside screen asks for the car.
 */
@RunWith(RobolectricTestRunner.class)
public class CurbsideJobTest {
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
    public void curbsidePickupGoesWithTheCartAndAsksForTheCar() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        Activity home = ui.signIn(email);
        Activity menu = ui.next(MenuScreenActivity.class, ui.pickStore(home, "02108", R.id.simple_store_view_curbside_container));
        assertEquals(PickupOptions.PickupType.CURBSIDE, DunkinSettingsManager.getInstance().getPickupType());
        Activity bag = ui.addAndCheckOut(menu, "Hot Coffee", "Hot Coffee", "Add to order $2.49");

        // The cart as the backend answered it carries the chosen mode; the backend holds the cart.
        DunkinOrder order = (DunkinOrder) OrderManager.getInstance().getActiveOrder();
        assertEquals("curbside", order.getPickupMethod());
        assertEquals(2.65, order.getTotal(), 0.001);
        assertEquals("Created", ui.call("GET", "/orders/status?cartId=" + order.getCartId(), null).get("status").getAsString());

        // The bag's checkout bar goes on to the curbside screen, which asks for the car first.
        View root = bag.getWindow().getDecorView();
        String total = String.format(bag.getString(R.string.priceDisplay), 2.65);
        AppScreens.await(() -> total.equals(AppScreens.shownText(root, R.id.totalValue)) ? total : null, "the bag never showed " + total);
        assertTrue(bag.findViewById(R.id.checkoutContainer).performClick());
        Activity curbside = ui.next(CurbsideActivity.class, ui.awaitNextStarted());
        AppScreens.await(() -> curbside.findViewById(R.id.select_vehicle_make_button_layout), "the curbside screen asks for no car");
        assertNotNull(curbside.findViewById(R.id.continueButtonLayout));
    }
}
