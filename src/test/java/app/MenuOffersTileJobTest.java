package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.PerksActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The offers and rewards tile under a store's menu: a guest picks a store, and the tile's button
 * (the menu fragment's offers and rewards handler) opens the offers and rewards screen from the
 * menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuOffersTileJobTest {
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
    public void theMenuTileOpensOffersAndRewards() throws Exception {
        Activity menu = ui.next(MenuScreenActivity.class, ui.pickStore("02108", R.id.simple_store_view_drive_thru_container));
        String label = menu.getString(R.string.redeem_view_all_offers_and_rewards);
        View button = AppScreens.await(() -> {
            View tile = menu.findViewById(R.id.offersRewardsTile);
            View shown = tile == null ? null : AppScreens.find(tile, android.widget.TextView.class, label);
            return shown != null && shown.isShown() ? shown : null;
        }, "the menu shows no offers and rewards tile");
        assertTrue(button.performClick());
        Intent perks = ui.awaitNextStarted();
        assertNotNull("the tile opened nothing", perks);
        assertEquals(PerksActivity.class.getName(), perks.getComponent().getClassName());
        assertTrue(perks.getBooleanExtra("fromMenu", false));
    }
}
