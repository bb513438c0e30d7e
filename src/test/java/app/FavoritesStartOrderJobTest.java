package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.activities.ManageFavoritesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A member without favourites opens the side menu's Favorites: the backend keeps none, so the
 * screen shows its empty view, whose start order button starts an order at the store locator.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesStartOrderJobTest {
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
    public void theEmptyFavouritesStartAnOrder() throws Exception {
        String email = AppScreens.registerUser("1");
        Activity home = ui.signIn(email);

        assertTrue(AppScreens.withText(AppScreens.openSideMenu(home), home.getString(R.string.favorites)).performClick());
        Activity favorites = ui.next(ManageFavoritesActivity.class, ui.awaitNextStarted());
        View empty = AppScreens.await(() -> {
            View view = favorites.findViewById(R.id.emptyView);
            return view != null && view.getVisibility() == View.VISIBLE ? view : null;
        }, "the favourites show no empty view");
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) favorites.findViewById(R.id.pager)).getChildCount());

        assertTrue(AppScreens.withText(empty, favorites.getString(R.string.start_mobile_order)).performClick());
        ui.next(LocationActivity.class, ui.awaitNextStarted());
    }
}
