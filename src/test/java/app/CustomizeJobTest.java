package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.Modifier;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.OrderManager;

/**
 * The customize job as a guest does it: on a latte's page the size and milk cards list the
 * menu's options; the guest picks medium and oat milk, the add button shows the price with their
 * charges, and in the bag the latte stands with both options at the price the backend gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizeJobTest {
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
    public void aLatteWithMediumSizeAndOatMilkIsPricedByTheBackendInTheBag() throws Exception {
        Activity menu = ui.next(MenuScreenActivity.class, ui.pickStore("02108", R.id.simple_store_view_drive_thru_container));
        Activity category = ui.tapRow(menu, R.id.categoryList, "Hot Coffee", SecondaryMenuActivity.class);
        Activity page = ui.tapRow(category, R.id.recyclerView, "Latte", MenuCustomizeActivity.class);
        View root = page.getWindow().getDecorView();

        // The modifier cards: the size selector (small chosen), the milk card (whole milk chosen).
        ListView cards = AppScreens.await(() -> {
            ListView list = page.findViewById(R.id.listView);
            return list.getAdapter() != null && list.getAdapter().getCount() == 2 ? list : null;
        }, "the latte's page lists no size and milk cards");
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 4000);
        assertTrue(option(cards, "Small").isChecked());
        assertTrue(option(cards, "Whole Milk").isChecked());
        assertNotNull(AppScreens.find(cards, TextView.class, "Milk"));

        // Medium and oat milk, tapped: the add button adds their charges to the latte's price.
        tap(option(cards, "Medium"));
        tap(option(cards, "Oat Milk"));
        assertTrue(!option(cards, "Small").isChecked() && !option(cards, "Whole Milk").isChecked());
        assertTrue(AppScreens.withText(root, "Add to order $5.09").performClick());
        String checkout = page.getString(R.string.checkoutCaps);
        AppScreens.await(() -> AppScreens.find(root, TextView.class, checkout), "no checkout offered once the latte was added");
        assertTrue(AppScreens.withText(root, checkout).performClick());
        Activity bag = ui.next(HppCheckoutActivity.class, ui.awaitNextStarted());

        // The backend's own price of a medium oat milk latte at store 101, and the bag's total.
        JsonObject priced = ui.call("POST", "/orders/build", "{\"storeId\":\"101\",\"items\":[{\"menuItemId\":1002,\"quantity\":1,"
                + "\"modifiers\":[{\"menuItemId\":5002,\"quantity\":1},{\"menuItemId\":5102,\"quantity\":1}]}]}").getAsJsonObject("cart");
        double total = priced.get("total").getAsDouble();
        assertEquals(5.41, total, 0.001);
        String shown = AppScreens.await(() -> {
            String text = AppScreens.shownText(bag.getWindow().getDecorView(), R.id.totalValue);
            return text == null || text.isEmpty() ? null : text;
        }, "the bag shows no total");
        assertEquals(String.format(bag.getString(R.string.priceDisplay), total), shown);

        // The app's order line, as the backend answered the cart: the latte with both options.
        DunkinOrder order = (DunkinOrder) OrderManager.getInstance().getActiveOrder();
        assertEquals(1, order.getItems().size());
        MenuItem latte = order.getItems().get(0);
        assertEquals("1002", latte.getMenuItemId());
        List<String> options = new ArrayList<>();
        for (Modifier option : latte.getModifierOptions()) {
            options.add(option.getDisplayName());
        }
        assertEquals(List.of("Medium", "Oat Milk"), options);
        assertEquals(total, order.getTotal(), 0.001);
    }

    /** The option's check box on the cards, by the option's name. */
    private static CheckBox option(View cards, String name) {
        CheckBox box = AppScreens.find(cards, CheckBox.class, name);
        assertNotNull("no option " + name, box);
        return box;
    }

    /** A finger's tap on the check box: pressed while it clicks; it is checked then. */
    private static void tap(CheckBox box) {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        assertTrue(box.isChecked());
    }
}
