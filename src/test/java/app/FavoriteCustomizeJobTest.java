package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.FavoriteOrderCustomizationActivity;
import com.ixverix.android.dunkindonuts.activities.FavoriteOrderCustomizeIconActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.ManageFavoritesActivity;
import com.ixverix.android.dunkindonuts.activities.NewModalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Customizing a favourite, as a signed-in user does it: the side menu's Favorites, the
 * favourite's edit button, a new title typed and another icon picked on the customization screen,
 * and Done; the backend keeps the new name and icon, and the app tells the user.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteCustomizeJobTest {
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
    public void aRenamedFavouriteIsKeptByTheBackend() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        String orderId = ui.placeFavorite(email, "6006490000000001", "[{\"menuItemId\":3001,\"quantity\":6}]", "Donuts");
        Activity home = ui.signIn(email);

        assertTrue(AppScreens.withText(AppScreens.openSideMenu(home), home.getString(R.string.favorites)).performClick());
        Activity favorites = ui.next(ManageFavoritesActivity.class, ui.awaitNextStarted());
        View root = favorites.getWindow().getDecorView();
        View edit = AppScreens.await(() -> AppScreens.find(root, TextView.class, "Donuts") != null
                ? AppScreens.withText(root, favorites.getString(R.string.editCaps)) : null, "the favourites show no Donuts");
        assertTrue(edit.performClick());
        Activity customize = ui.next(FavoriteOrderCustomizationActivity.class, ui.awaitNextStarted());
        View screen = customize.getWindow().getDecorView();
        assertEquals("Donuts", AppScreens.shownText(screen, R.id.titleText));

        // The title's edit button, a new title, and Done.
        assertTrue(customize.findViewById(R.id.editTitleButton).performClick());
        EditText title = AppScreens.await(() -> AppScreens.find(screen, EditText.class), "no title field");
        title.setText("Saturday donuts");
        // The icon: the icon screen shows the backend's two icons; the donut (the second), Done.
        assertTrue(customize.findViewById(R.id.iconImage).performClick());
        Intent toIcons = ui.awaitNextStarted();
        Activity icons = ui.next(FavoriteOrderCustomizeIconActivity.class, toIcons);
        GridView grid = icons.findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        assertTrue(grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1)));
        assertTrue(icons.findViewById(R.id.bottomCTA).performClick());
        assertTrue(icons.isFinishing());
        ShadowActivity closed = shadowOf(icons);
        shadowOf(customize).receiveResult(toIcons, closed.getResultCode(), closed.getResultIntent());

        assertTrue(customize.findViewById(R.id.bottomCTA).performClick());

        // The backend keeps the new name; the app tells the user the favourite is updated.
        Intent updated = ui.awaitNextStarted();
        assertNotNull("no update shown", updated);
        assertEquals(NewModalActivity.class.getName(), updated.getComponent().getClassName());
        assertEquals("Saturday donuts", updated.getBundleExtra("args").getString("title"));
        JsonObject order = ui.call("GET", "/orders/mobile/" + orderId, null);
        assertTrue(order.get("isFavorite").getAsBoolean());
        assertEquals("Saturday donuts", order.get("favName").getAsString());
        assertEquals(2, order.get("favIconId").getAsInt());

        // The message's "Back home" closes it, and the app goes to the home tab.
        Activity modal = ui.open(updated);
        assertTrue(AppScreens.withText(modal.getWindow().getDecorView(), modal.getString(R.string.backHome)).performClick());
        assertTrue(modal.isFinishing());
        shadowOf(customize).receiveResult(updated, shadowOf(modal).getResultCode(), shadowOf(modal).getResultIntent());
        Intent homeTab = ui.awaitNextStarted();
        assertEquals(HomeActivity.class.getName(), homeTab.getComponent().getClassName());
        assertEquals("homeTab", homeTab.getStringExtra("HomeFragment"));
        assertTrue(customize.isFinishing());
    }
}
