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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.StoreManager;

/**
 * The store finder job as a user does it: the app launched with the local backend, the home
 * screen's order button tapped, a zip code searched on the store locator, and a listed store picked;
 * the order then goes on at that store (its menu screen opens).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreFinderJobTest {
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
    public void zipCodeSearchListsTheNearbyStoresAndPickingOneOrdersThere() throws Exception {
        Activity home = ui.launchToHome();
        FloatingActionButton orderButton = AppScreens.find(home.getWindow().getDecorView(), FloatingActionButton.class);
        assertNotNull("the home screen shows no order button", orderButton);
        assertTrue(orderButton.performClick());
        Intent toLocator = ui.awaitNextStarted();
        assertNotNull("tapping the order button opened no screen", toLocator);
        assertEquals(LocationActivity.class.getName(), toLocator.getComponent().getClassName());
        FragmentActivity locator = (FragmentActivity) ui.open(toLocator);

        // The search field of the locator: type the zip code and press the keyboard's search key.
        View searchField = locator.findViewById(R.id.searchTextInputOn);
        assertNotNull("the locator shows no search field", searchField);
        EditText input = AppScreens.find(searchField, EditText.class);
        assertNotNull(input);
        input.setText("02108");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The backend's stores within 50 miles of 02108 (the three Boston-area ones, nearest first).
        RecyclerView list = awaitRows(locator, 3);
        assertNotNull("no stores were listed for 02108", list);
        assertEquals("three stores and the list's closing row", 4, list.getAdapter().getItemCount());
        SimpleStoreInfoView first = AppScreens.find(list, SimpleStoreInfoView.class);
        assertNotNull(first);
        String title = String.valueOf(((android.widget.TextView) first.findViewById(R.id.simple_store_view_title)).getText());
        assertTrue("the nearest store comes first: " + title, title.contains("Main"));

        // Tap the nearest store: it becomes the order's store and its menu screen opens.
        assertTrue(first.findViewById(R.id.simple_store_view_info).performClick());
        Intent next = ui.awaitNextStarted();
        assertEquals("101", StoreManager.getInstance().getCurrentStoreId());
        assertEquals("101", StoreManager.getInstance().getSelectedStore().getStoreId());
        assertNotNull("picking the store opened no screen", next);
        assertEquals(MenuScreenActivity.class.getName(), next.getComponent().getClassName());

        // Finished data loading (or a rotation) rebuilds the locator while the user stays on it:
        // its quick filters stay set.
        Activity again = ui.open(toLocator);
        FilterItem quick = AppScreens.await(() -> DunkinSettingsManager.getSettings().getFilter(),
                "no store filters were loaded").getItems().get(0);
        quick.setQuickFilter(true);
        again.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("rebuilding the locator cleared its quick filters", quick.isQuickFilter());
    }

    /** Runs the looper until the locator's store list shows at least the given number of store rows. */
    private static RecyclerView awaitRows(Activity activity, int rows) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(R.id.store_list);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > rows) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                return list;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
