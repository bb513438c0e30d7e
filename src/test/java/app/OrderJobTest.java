package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity;
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import o.OrderManager;
import o.StoreManager;

/**
 * The order job as a guest does it: a store picked for drive-thru on the locator, a category and
 * an item chosen on that store's menu, the item added from its page, and the bag opened, where the
 * order stands priced by the backend. Placing it needs a card (the hosted card page), which the
 * local backend does not serve, so the job ends at the priced bag.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {
    private static final long WAIT_MS = 20_000;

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
    public void anItemAddedFromTheStoresMenuIsPricedByTheBackendInTheBag() throws Exception {
        Activity menu = next(MenuScreenActivity.class, pickStoreForDriveThru("02108"));

        // The store's menu from the backend: its categories, then the hot coffee one.
        assertTrue(AppScreens.withText(awaitRows(menu, R.id.categoryList, 4), "Hot Coffee").performClick());
        Activity category = next(SecondaryMenuActivity.class, ui.awaitNextStarted());
        assertTrue(AppScreens.withText(awaitRows(category, R.id.recyclerView, 2), "Hot Coffee").performClick());

        // The item's page: its add button shows the menu's price of one; added, the app offers checkout.
        Activity item = next(MenuCustomizeActivity.class, ui.awaitNextStarted());
        View root = item.getWindow().getDecorView();
        assertTrue(AppScreens.withText(root, "Add to order $2.49").performClick());
        String checkout = item.getString(R.string.checkoutCaps);
        await(() -> AppScreens.find(root, TextView.class, checkout), "no checkout offered once the item was added");
        assertTrue(AppScreens.withText(root, checkout).performClick());
        Activity bag = next(HppCheckoutActivity.class, ui.awaitNextStarted());
        View bagRoot = bag.getWindow().getDecorView();
        // The bag prices the order again for its pickup time; its totals show once the backend answered.
        String totalShown = await(() -> {
            String text = shownText(bagRoot, R.id.totalValue);
            return text == null || text.isEmpty() ? null : text;
        }, "the bag shows no total");

        // The backend's own price of one hot coffee (the menu's default size) at store 101.
        JsonObject priced = call("POST", "/orders/build", "{\"storeId\":\"101\",\"items\":[{\"menuItemId\":1001,\"quantity\":1}]}")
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
        assertEquals("Created", call("GET", "/orders/status?cartId=" + order.getCartId(), null).get("status").getAsString());
        String shown = String.format(bag.getString(R.string.priceDisplay), total);
        assertEquals(shown, totalShown);
    }

    /** StoreFinderJobTest's steps, with the store's drive-thru button: home, order, locator, zip, nearest store. */
    private Intent pickStoreForDriveThru(String zip) throws Exception {
        Activity home = ui.launchToHome();
        FloatingActionButton orderButton = AppScreens.find(home.getWindow().getDecorView(), FloatingActionButton.class);
        assertNotNull("the home screen shows no order button", orderButton);
        assertTrue(orderButton.performClick());
        Activity locator = next(LocationActivity.class, ui.awaitNextStarted());
        EditText input = AppScreens.find(locator.findViewById(R.id.searchTextInputOn), EditText.class);
        assertNotNull("the locator shows no search field", input);
        input.setText(zip);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SimpleStoreInfoView first = AppScreens.find(awaitRows(locator, R.id.store_list, 4), SimpleStoreInfoView.class);
        assertNotNull(first);
        assertTrue(first.findViewById(R.id.simple_store_view_drive_thru_container).performClick());
        Intent next = ui.awaitNextStarted();
        assertEquals("101", StoreManager.getInstance().getCurrentStoreId());
        return next;
    }

    /** The text of the first shown view with the id under root (an id may stand in several included layouts). */
    private static String shownText(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id && root instanceof TextView) {
            return String.valueOf(((TextView) root).getText());
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = shownText(group.getChildAt(i), id);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private Activity next(Class<? extends Activity> expected, Intent intent) {
        assertNotNull("no screen opened, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return ui.open(intent);
    }

    /** Runs the looper until the screen's list shows at least the given rows; lays it out for taps. */
    private static RecyclerView awaitRows(Activity activity, int id, int rows) throws InterruptedException {
        RecyclerView list = await(() -> {
            RecyclerView l = activity.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows ? l : null;
        }, "the list " + activity.getResources().getResourceEntryName(id) + " shows fewer than " + rows + " rows");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Runs the looper, its clock going with the real one (the bag shows its totals a second after the answer). */
    private static <T> T await(java.util.function.Supplier<T> probe, String failure) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            T found = probe.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(failure);
    }

    /** A call to the backend as any client makes it; the answer is JSON. */
    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + ui.backend.port() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(method + " " + path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
