package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.OrderManager;
import o.StoreManager;

/**
 * Browsing the menu without a store, as a guest does it from the side menu's Menu entry (the home
 * screen's tab bar has no menu tab in this configuration): the backend's menu categories, a
 * category's items and an item's page, which shows the item but offers no way to order it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuBrowseJobTest {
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
    public void theSideMenuShowsTheMenuWithoutAStore() throws Exception {
        Activity home = ui.launchToHome();
        assertTrue(AppScreens.withText(AppScreens.openSideMenu(home), home.getString(R.string.menu)).performClick());
        Activity menu = ui.next(MenuScreenActivity.class, ui.awaitNextStarted());
        assertTrue(menu.getIntent().getBooleanExtra("nonOrderMenu", false));

        // The backend's national menu (store "0"), as the app asks for it without a store.
        assertEquals("Donuts", ui.call("GET", "/menu-management/v1/menus/v4/0", null).getAsJsonArray("categoryFamilies")
                .get(0).getAsJsonObject().getAsJsonArray("categories").get(2).getAsJsonObject().get("displayName").getAsString());
        Activity category = ui.tapRow(menu, R.id.categoryList, "Donuts", SecondaryMenuActivity.class);
        Activity page = ui.tapRow(category, R.id.recyclerView, "Glazed Donut", MenuCustomizeActivity.class);
        View root = page.getWindow().getDecorView();
        assertNotNull(AppScreens.find(root, TextView.class, "Glazed Donut"));
        assertNull("the page offers to order without a store", AppScreens.find(page.findViewById(R.id.bottomCTAParent), TextView.class));
        assertNull(StoreManager.getInstance().getSelectedStore());
        assertNull(OrderManager.getInstance().getActiveOrder());
    }
}
