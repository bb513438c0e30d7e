package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.ManageFavoritesActivity;
import com.ixverix.android.dunkindonuts.views.FavoritesBackgroundView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Leafing through the favourites, as a signed-in user with two favourite orders does it: the side
 * menu's Favorites shows the backend's favourites one card at a time; a card's right arrow turns to
 * the next card and its left arrow back.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteArrowsJobTest {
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
    public void theCardsArrowsTurnThroughTheFavourites() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        ui.placeFavorite(email, "6006490000000001", "[{\"menuItemId\":1002,\"quantity\":2}]", "Two lattes");
        ui.placeFavorite(email, "6006490000000001", "[{\"menuItemId\":3001,\"quantity\":6}]", "Donuts");
        Activity home = ui.signIn(email);

        assertTrue(AppScreens.withText(AppScreens.openSideMenu(home), home.getString(R.string.favorites)).performClick());
        Activity favorites = ui.next(ManageFavoritesActivity.class, ui.awaitNextStarted());
        ViewPager pager = favorites.findViewById(R.id.pager);
        AppScreens.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2 ? pager : null,
                "the favourites pager does not list both favourites");
        String first = shownName(pager);

        // The shown card's right arrow: the next favourite.
        int start = pager.getCurrentItem();
        assertTrue(card(pager, start).findViewById(R.id.rightArrow).performClick());
        AppScreens.settle();
        assertEquals(start + 1, pager.getCurrentItem());
        String second = shownName(pager);
        assertTrue("the right arrow showed " + second + " again", !first.equals(second));
        assertTrue(("Two lattes".equals(first) && "Donuts".equals(second)) || ("Donuts".equals(first) && "Two lattes".equals(second)));

        // Its left arrow: back to the first favourite.
        assertTrue(card(pager, start + 1).findViewById(R.id.leftArrow).performClick());
        AppScreens.settle();
        assertEquals(start, pager.getCurrentItem());
        assertEquals(first, shownName(pager));
    }

    /** The card view of the pager's page at the position (the page object that the pager keeps for it). */
    private static FavoritesBackgroundView card(ViewPager pager, int position) {
        try {
            java.lang.reflect.Method info = ViewPager.class.getDeclaredMethod("infoForPosition", int.class);
            info.setAccessible(true);
            Object item = info.invoke(pager, position);
            assertNotNull("the pager has no page at " + position, item);
            java.lang.reflect.Field object = item.getClass().getDeclaredField("object");
            object.setAccessible(true);
            FavoritesBackgroundView card = AppScreens.find((View) object.get(item), FavoritesBackgroundView.class);
            assertNotNull("the page has no favourite card", card);
            return card;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The favourite's name on the card at the pager's current item. */
    private static String shownName(ViewPager pager) {
        TextView title = card(pager, pager.getCurrentItem()).findViewById(R.id.title);
        return String.valueOf(title.getText());
    }
}
