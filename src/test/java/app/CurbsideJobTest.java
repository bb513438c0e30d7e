package app;

import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import common.PickupOptions;
import o.OrderManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.CurbsideActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;

import o.CarManager;
import o.FragmentVehicleInformationBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Curbside pickup's car, as a signed-in user enters it: the bag's checkout bar opens the curbside
 * screen, whose vehicle form lists the types and colours of the backend's car settings and whose
 * make picker lists its makes; the user picks a colour, a type and a make, the form names the car
 * and its continue button closes the screen with the car picked. The bag opens the screen through
 * its curbside launcher, whose result handler is empty (as written in the first commit), so the
 * order is not placed from here; the "I'm here" screen that places a curbside order (result 259)
 * is opened only with CURBSIDE_FROM_CONTINUE, which nothing sets.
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
    public void curbsidePickupGoesWithTheCartAndTheUserEntersTheCar() throws Exception {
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

        // The bag's checkout bar goes on to the curbside screen, which asks for the car.
        AppScreens.awaitTotal(bag, 2.65);
        assertTrue(bag.findViewById(R.id.checkoutContainer).performClick());
        Intent toCurbside = ui.awaitNextStarted();
        Activity curbside = ui.next(CurbsideActivity.class, toCurbside);

        // The vehicle form: the types and colours of the backend's car settings.
        Fragment form = AppScreens.await(() -> ((FragmentActivity) curbside).getSupportFragmentManager().findFragmentByTag("VehicleInformationFragment"),
                "the curbside screen shows no vehicle form");
        FragmentVehicleInformationBinding fields = DataBindingUtil.getBinding(form.getView());
        assertNotNull(fields);
        assertEquals(3, AppScreens.laidOut(fields.rvVehicleOptionsList).getAdapter().getItemCount());
        assertEquals(3, AppScreens.laidOut(fields.rvVehicleList).getAdapter().getItemCount());
        // The user picks the colour first; the type picked after it keeps the colour.
        assertTrue(AppScreens.withText(fields.rvVehicleList, "Red").performClick());
        assertTrue(AppScreens.withText(fields.rvVehicleOptionsList, "SUV").performClick());

        // The make picker (its first make, "Generic"); its Done button hands the make to the form.
        assertTrue(fields.headerLayout.performClick());
        Fragment makes = AppScreens.await(() -> ((FragmentActivity) curbside).getSupportFragmentManager().findFragmentByTag("CarMakeDropDown"),
                "no make picker");
        AppScreens.settle();
        assertTrue(AppScreens.withText(makes.getView(), curbside.getString(R.string.done)).performClick());
        AppScreens.settle();

        // The form names the car it built from the picks; continue closes the screen with it picked.
        assertEquals("Red Generic SUV", fields.tvName.getText().toString());
        assertTrue(CarManager.getInstance().isContinueEnabled());
        assertTrue(fields.toolbarLayout.performClick());
        assertTrue(curbside.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(curbside).getResultCode());
        assertEquals("SUV", CarManager.getInstance().getSelectedCar().getType().getCode());
        assertEquals("RED", CarManager.getInstance().getSelectedCar().getColor().getCode());
        assertEquals("GEN", CarManager.getInstance().getSelectedCar().getMake().getCode());

        // The bag takes the answer through its curbside launcher, which ignores it: the bag stays,
        // and the backend still holds the cart, not placed.
        shadowOf(bag).receiveResult(toCurbside, Activity.RESULT_OK, null);
        AppScreens.settle();
        assertFalse(bag.isFinishing());
        assertEquals("Created", ui.call("GET", "/orders/status?cartId=" + order.getCartId(), null).get("status").getAsString());
    }
}
