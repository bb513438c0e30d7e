package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.MenuSearchActivity;
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity;

import common.MaintenanceModeEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The menu search as a guest does it: on a category of the store's menu the header's search
 * button opens the search; typing part of a name lists the items of the menu the backend served
 * for the store, and a maintenance notice while the search is open shows its dialog there; tapping
 * an item opens its page with its price.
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

        // The settings report maintenance while the search is open: the search itself shows the
        // maintenance dialog, as the menu screens behind it do.
        ((MenuSearchActivity) searchScreen).bus.post(new MaintenanceModeEvent());
        AppScreens.settle();
        AlertDialog shownOnSearch = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner != searchScreen && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (owner == searchScreen && dialog.isShowing() && dialog instanceof AlertDialog) {
                shownOnSearch = (AlertDialog) dialog;
            }
        }
        assertNotNull("the search shows no maintenance dialog", shownOnSearch);
        assertEquals(searchScreen.getString(R.string.undergoingMaintenance), String.valueOf(shadowOf(shownOnSearch).getTitle()));
        shownOnSearch.dismiss();

        // The iced coffee's row opens its page, priced as the menu prices it.
        assertTrue(AppScreens.withText(results, "Iced Coffee").performClick());
        Activity page = ui.next(MenuCustomizeActivity.class, ui.awaitNextStarted());
        View root = page.getWindow().getDecorView();
        assertNotNull(AppScreens.find(root, TextView.class, "Iced Coffee"));
        assertNotNull(AppScreens.find(root, TextView.class, "Add to order $2.99"));
    }
}
