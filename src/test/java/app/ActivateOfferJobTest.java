package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Activating an offer as a member does it: on the offers and rewards tab (declining the location
 * prompt) the member taps an offer that asks to be activated, and on its details taps "Activate
 * this offer"; the backend holds the offer as activated for the member, and the screen shows it
 * activated.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivateOfferJobTest {
    private static final String OFFER = "Morning regulars: 100 bonus points";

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
    public void memberActivatesAnOfferFromTheOffersTab() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser(null));

        // The offers and rewards tab asks for the location first; the member declines.
        View tab = AppScreens.await(() -> home.findViewById(R.id.navigation_offers), "the home screen shows no offers tab");
        assertTrue(tab.performClick());
        DialogFragment ask = AppScreens.await(() -> (DialogFragment) ((FragmentActivity) home)
                .getSupportFragmentManager().findFragmentByTag("LOC_TAG"), "the offers tab did not ask for the location");
        View askRoot = AppScreens.await(() -> ask.getDialog() == null ? null : ask.getDialog().getWindow().getDecorView(), "the location prompt is not shown");
        assertTrue(AppScreens.withText(askRoot, home.getString(R.string.cancel)).performClick());

        // The offers list shows the offer; its details offer to activate it.
        View row = AppScreens.await(() -> {
            RecyclerView list = home.findViewById(R.id.offersRecyclerView);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
                return null;
            }
            return AppScreens.find(AppScreens.laidOut(list), TextView.class, OFFER);
        }, "the offers tab does not list " + OFFER);
        assertTrue(AppScreens.withText(row, OFFER).performClick());
        Activity details = ui.next(OfferAchievementDetailsActivity.class, ui.awaitNextStarted());
        View root = details.getWindow().getDecorView();
        String activate = details.getString(R.string.activate_this_offer).toUpperCase(Locale.getDefault());
        AppScreens.await(() -> AppScreens.find(root, TextView.class, activate), "the details do not offer to activate it");
        assertTrue(details.findViewById(R.id.tvActivateInfo).isShown());
        assertTrue(details.findViewById(R.id.btnPrimaryAction).performClick());

        // The screen shows the offer activated.
        TextView status = details.findViewById(R.id.tvStatus);
        AppScreens.idleUntil(() -> status.isShown() && !details.findViewById(R.id.tvActivateInfo).isShown());
        assertEquals(R.drawable.ic_offer_activated, shadowOf(status.getCompoundDrawables()[0]).getCreatedFromResId());

        // The backend holds it activated for the member: it moved to the current offers with its date.
        JsonObject offers = ui.call("GET", "/account-management/v1/offers", null);
        JsonObject held = null;
        for (JsonElement e : offers.getAsJsonArray("currentOffers")) {
            if ("OFF6".equals(e.getAsJsonObject().get("offerId").getAsString())) {
                held = e.getAsJsonObject();
            }
        }
        assertNotNull("the backend does not hold the offer as activated: " + offers, held);
        assertEquals("Activated", held.get("status").getAsString());
        assertTrue(held.has("optInDate"));

        // The app loaded the offers again and holds it activated too.
        AppScreens.await(() -> {
            for (OfferModel offer : OffersManager.getInstance().getOffers().getOrDefault("currentOffers", List.of())) {
                if ("OFF6".equals(offer.getOfferId()) && offer.getOptInDate() != null) {
                    return offer;
                }
            }
            return null;
        }, "the app does not hold the offer as activated");
    }
}
