package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.hpp.activities.HppAutoReloadActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCVVConfirmationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Setting a card to reload itself as a user does it, up to the payment provider: signed in with a
 * card on the account and a saved payment card, the user opens the app cards from the side menu,
 * taps the card's auto reload row, switches auto reload on (the saved card pays the reloads) and
 * saves. The app asks for the saved card's security code on the provider's hosted page; the
 * provider (a stand-in that answers unpaid) refuses the page's session, the app says so, and the
 * card keeps no auto reload settings.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardAutoReloadJobTest {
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
    public void signedInUserSetsAutoReloadUpToTheProvidersRefusal() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        AppScreens.addGiftCard("6006490000000001", "11112222");
        AppScreens.saveCreditCard();

        // The card's auto reload row opens the auto reload page, with the saved card to pay.
        Activity cards = ui.openGiftCards(home);
        AppScreens.withText(cards.getWindow().getDecorView(), cards.getString(R.string.autoReload)).performClick();
        Activity autoReload = ui.open(ui.awaitNextStarted());
        assertEquals(HppAutoReloadActivity.class, autoReload.getClass());
        AppScreens.settle();
        assertNotNull("the saved card is not offered", AppScreens.find(autoReload.findViewById(R.id.auto_reload_payment_fragment_container), TextView.class, "1111"));

        // Switch it on (the default amounts stand), then save.
        AppScreens.find(autoReload.findViewById(R.id.auto_reload_status_fragment_container), SwitchCompat.class).performClick();
        AppScreens.settle();
        AppScreens.withText(autoReload.getWindow().getDecorView(), autoReload.getString(R.string.saveChanges)).performClick();

        // The provider's hosted page for the card's security code; the provider refuses its session.
        Activity cvv = ui.open(ui.awaitNextStarted());
        assertEquals(HppCVVConfirmationActivity.class, cvv.getClass());
        AppScreens.settle();
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue("no refusal shown", refusal != null && refusal.isShowing());
        assertNotNull("the refusal does not say why", AppScreens.find(refusal.getWindow().getDecorView(), TextView.class, cvv.getString(R.string.errorInvalidAccessToken)));

        // Backend: the card has no auto reload.
        JsonObject card = AppScreens.backendGiftCards().get(0).getAsJsonObject();
        assertTrue("auto reload was set", !card.has("autoReloadSettings") || card.get("autoReloadSettings").isJsonNull());
    }
}
