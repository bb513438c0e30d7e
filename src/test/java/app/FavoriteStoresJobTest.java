package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonArray;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;

import core.SdkClient;
import o.StoreManager;
import o.StoreViewSimpleBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Favourite stores as a user keeps them: signed in, the user opens the store locator from the order tab,
 * searches a zip code and taps the heart of the nearest store; the backend holds the store among
 * the user's favourites and the heart shows it. A second tap takes it off again.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteStoresJobTest {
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
    public void signedInUserMarksAStoreAsFavouriteOnTheLocatorAndTakesItOff() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser(null));

        // The order tab opens the store locator; the user searches 02108.
        View tab = AppScreens.await(() -> home.findViewById(R.id.navigation_order), "the home screen shows no order tab");
        assertTrue(tab.performClick());
        Activity locator = ui.open(ui.awaitNextStarted());
        assertEquals(LocationActivity.class, locator.getClass());
        View searchField = AppScreens.await(() -> locator.findViewById(R.id.searchTextInputOn), "the locator shows no store search");
        EditText input = AppScreens.find(searchField, EditText.class);
        input.setText("02108");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SimpleStoreInfoView first = AppScreens.await(() -> {
            RecyclerView list = locator.findViewById(R.id.store_list);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 2) {
                return null;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return AppScreens.find(list, SimpleStoreInfoView.class);
        }, "no stores were listed for 02108");

        // The nearest store's heart: tapped, the store becomes a favourite.
        ImageView heart = ((StoreViewSimpleBinding) DataBindingUtil.findBinding(first.getChildAt(0))).primaryActionImage;
        assertEquals(R.drawable.fav_unselected, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(heart.performClick());
        AppScreens.idleUntil(heart::isEnabled);
        assertEquals("the backend's favourites", "101", onlyFavourite());
        assertEquals(R.drawable.fav_selected, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(StoreManager.getInstance().getPerksFavoriteIds().contains("101"));

        // Tapped again, it is a favourite no more.
        assertTrue(heart.performClick());
        AppScreens.idleUntil(heart::isEnabled);
        assertEquals(0, favourites().size());
        assertEquals(R.drawable.fav_unselected, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(StoreManager.getInstance().getPerksFavoriteIds().isEmpty());
    }

    /** The user's favourite stores as the backend lists them, asked through the app's signed-in client. */
    private static JsonArray favourites() throws Exception {
        JsonArray stores = SdkClient.getInstance().getDefaultHeaderManager().createService(AccountApi.class).getFavoriteStores().execute().body();
        assertNotNull(stores);
        return stores;
    }

    private static String onlyFavourite() throws Exception {
        JsonArray stores = favourites();
        assertEquals(stores.toString(), 1, stores.size());
        return stores.get(0).getAsJsonObject().get("storeId").getAsString();
    }
}
