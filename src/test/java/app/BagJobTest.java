package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.OrderManager;

/**
 * The bag job as a guest does it: two items of a store's menu added from their pages, then in the
 * bag the coffee's quantity raised to three with the quantity control and the latte deleted; each
 * change goes to the backend, which prices the cart again, and the bag shows its new total; its edit
 * link turns the edit mode on and off.
 */
@RunWith(RobolectricTestRunner.class)
public class BagJobTest {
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
    public void quantityChangedAndItemDeletedInTheBagArePricedByTheBackend() throws Exception {
        Activity menu = ui.next(MenuScreenActivity.class, ui.pickStore("02108", R.id.simple_store_view_drive_thru_container));
        Activity category = ui.tapRow(menu, R.id.categoryList, "Hot Coffee", SecondaryMenuActivity.class);

        // The coffee's page: added, its note offers more items, which brings the menu back to the front.
        Activity coffee = ui.tapRow(category, R.id.recyclerView, "Hot Coffee", MenuCustomizeActivity.class);
        View coffeeRoot = coffee.getWindow().getDecorView();
        assertTrue(AppScreens.withText(coffeeRoot, "Add to order $2.49").performClick());
        String more = coffee.getString(R.string.addMoretemsCaps);
        AppScreens.await(() -> AppScreens.find(coffeeRoot, TextView.class, more), "no more items offered once the coffee was added");
        assertTrue(AppScreens.withText(coffeeRoot, more).performClick());
        assertEquals(MenuScreenActivity.class.getName(), ui.awaitNextStarted().getComponent().getClassName());

        // The latte's page, from the menu again: added, then on to checkout.
        category = ui.tapRow(menu, R.id.categoryList, "Hot Coffee", SecondaryMenuActivity.class);
        Activity latte = ui.tapRow(category, R.id.recyclerView, "Latte", MenuCustomizeActivity.class);
        View latteRoot = latte.getWindow().getDecorView();
        assertTrue(AppScreens.withText(latteRoot, "Add to order $3.79").performClick());
        String checkout = latte.getString(R.string.checkoutCaps);
        AppScreens.await(() -> AppScreens.find(latteRoot, TextView.class, checkout), "no checkout offered once the latte was added");
        assertTrue(AppScreens.withText(latteRoot, checkout).performClick());
        Activity bag = ui.next(HppCheckoutActivity.class, ui.awaitNextStarted());
        assertEquals(priced("1001", 1, "1002", 1), awaitTotal(bag, null), 0.001);

        // The coffee's quantity control: the picker, up twice, update the order.
        assertTrue(row(bag, "Hot Coffee").findViewById(R.id.quantityBtn).performClick());
        View popup = bag.findViewById(R.id.popupContainer);
        String adjust = bag.getString(R.string.adjustQuantity);
        AppScreens.await(() -> {
            TextView title = popup.findViewById(R.id.titleText);
            return title != null && adjust.equalsIgnoreCase(String.valueOf(title.getText())) ? title : null;
        }, "no quantity picker");
        assertTrue(popup.findViewById(R.id.plusButton).performClick());
        assertTrue(popup.findViewById(R.id.plusButton).performClick());
        assertEquals("3", String.valueOf(((TextView) popup.findViewById(R.id.quantityText)).getText()));
        assertTrue(AppScreens.withText(popup, bag.getString(R.string.updateOrder)).performClick());
        double three = priced("1001", 3, "1002", 1);
        assertEquals(three, awaitTotal(bag, three), 0.001);
        assertEquals(3, line("1001").getQuantity());

        // The latte's delete button: the backend prices the coffees alone.
        assertTrue(row(bag, "Latte").findViewById(R.id.deleteBtn).performClick());
        double coffees = priced("1001", 3, null, 0);
        assertEquals(coffees, awaitTotal(bag, coffees), 0.001);
        DunkinOrder order = (DunkinOrder) OrderManager.getInstance().getActiveOrder();
        assertEquals(1, order.getItems().size());
        assertEquals("1001", order.getItems().get(0).getMenuItemId());
        assertEquals(coffees, order.getTotal(), 0.001);
        assertEquals("Created", ui.call("GET", "/orders/status?cartId=" + order.getCartId(), null).get("status").getAsString());

        // The bag's edit link turns the edit mode on and off.
        TextView edit = bag.findViewById(R.id.editButton);
        assertEquals(bag.getString(R.string.editCaps), String.valueOf(edit.getText()));
        assertTrue(edit.performClick());
        assertEquals(bag.getString(R.string.done), String.valueOf(edit.getText()));
        assertTrue(edit.performClick());
        assertEquals(bag.getString(R.string.editCaps), String.valueOf(edit.getText()));
    }

    /** The backend's total for these lines at store 101 (each at the menu's default size). */
    private double priced(String item, int quantity, String other, int otherQuantity) throws Exception {
        String lines = "{\"menuItemId\":" + item + ",\"quantity\":" + quantity + "}"
                + (other == null ? "" : ",{\"menuItemId\":" + other + ",\"quantity\":" + otherQuantity + "}");
        JsonObject cart = ui.call("POST", "/orders/build", "{\"storeId\":\"101\",\"items\":[" + lines + "]}")
                .getAsJsonObject("cart");
        return cart.get("total").getAsDouble();
    }

    /** The order's line of the item. */
    private static com.ixverix.android.sdk.cart.menu.MenuItem line(String menuItemId) {
        for (com.ixverix.android.sdk.cart.menu.MenuItem item : ((DunkinOrder) OrderManager.getInstance().getActiveOrder()).getItems()) {
            if (menuItemId.equals(item.getMenuItemId())) {
                return item;
            }
        }
        throw new AssertionError("the order has no line of " + menuItemId);
    }

    /** The bag's row that shows the item's name, scrolled to as the user scrolls the list. */
    private static View row(Activity bag, String name) throws InterruptedException {
        RecyclerView items = AppScreens.awaitRows(bag, R.id.orderItemsList, 1);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            items.scrollToPosition(i);
            AppScreens.laidOut(items);
            View row = items.getLayoutManager().findViewByPosition(i);
            if (row != null && AppScreens.find(row, TextView.class, name) != null) {
                return row;
            }
        }
        throw new AssertionError("the bag shows no " + name);
    }

    /** Waits for the bag's total, once it shows the expected one (any, when null); returns it as a number. */
    private static double awaitTotal(Activity bag, Double expected) throws InterruptedException {
        String shown = AppScreens.await(() -> {
            TextView total = shownTotal(bag.getWindow().getDecorView());
            String text = total == null ? "" : String.valueOf(total.getText());
            if (text.isEmpty() || (expected != null && !text.equals(String.format(bag.getString(R.string.priceDisplay), expected)))) {
                return null;
            }
            return text;
        }, "the bag never showed the total " + expected);
        return Double.parseDouble(shown.replaceAll("[^0-9.]", ""));
    }

    /** The shown total of the bag (its id stands in several included layouts). */
    private static TextView shownTotal(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == R.id.totalValue && root instanceof TextView) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownTotal(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
