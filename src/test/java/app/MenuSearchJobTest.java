package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.MenuSearchActivity;
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu search as a guest does it: on a category of the store's menu the header's search
 * button opens the search; typing part of a name lists the items of the menu the backend served
 * for the store, and tapping one opens its page with its price.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuSearchJobTest {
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
    public void searchingTheMenuFindsAnItemAndOpensIt() throws Exception {
        Activity menu = ui.next(MenuScreenActivity.class, ui.pickStore("02108", R.id.simple_store_view_drive_thru_container));
        Activity category = ui.tapRow(menu, R.id.categoryList, "Donuts", SecondaryMenuActivity.class);

        // The category's header: its search button.
        View search = AppScreens.withDescription(category.getWindow().getDecorView(), category.getString(R.string.search_menu));
        assertNotNull("the category shows no search button", search);
        assertTrue(search.performClick());
        Activity searchScreen = ui.next(MenuSearchActivity.class, ui.awaitNextStarted());

        // "cof" finds the two coffees of the store's menu, and nothing else.
        EditText field = AppScreens.await(() -> AppScreens.find(searchScreen.findViewById(R.id.searchField), EditText.class),
                "the search shows no search field");
        field.setText("cof");
        RecyclerView results = AppScreens.awaitRows(searchScreen, R.id.resultsRecycler, 2);
        assertEquals(2, results.getAdapter().getItemCount());
        assertNotNull(AppScreens.find(results, TextView.class, "Hot Coffee"));
        assertNotNull(AppScreens.find(results, TextView.class, "Iced Coffee"));

        // The iced coffee's row opens its page, priced as the menu prices it.
        assertTrue(AppScreens.withText(results, "Iced Coffee").performClick());
        Activity page = ui.next(MenuCustomizeActivity.class, ui.awaitNextStarted());
        View root = page.getWindow().getDecorView();
        assertNotNull(AppScreens.find(root, TextView.class, "Iced Coffee"));
        assertNotNull(AppScreens.find(root, TextView.class, "Add to order $2.99"));
    }
}
