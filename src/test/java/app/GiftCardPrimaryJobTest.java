package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonElement;
import com.ixverix.android.dunkindonuts.activities.ManagePaymentDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Making another card the primary one as a user does it: signed in with two cards on the account,
 * the user opens the app cards from the side menu, taps the second card's row to open its details
 * and taps "make primary". The backend makes it the user's default card, and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardPrimaryJobTest {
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
    public void signedInUserMakesTheSecondCardPrimary() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        AppScreens.addGiftCard("6006490000000001", "11112222");
        AppScreens.addGiftCard("6006490000000002", "22223333");

        // The card list: the second card's row opens that card's details.
        Activity cards = ui.openGiftCards(home);
        String second = String.format(cards.getString(R.string.manage_payment_dd_card_last_four_digits), "0002");
        AppScreens.withText(AppScreens.cardList(cards), second).performClick();
        Activity details = ui.open(ui.awaitNextStarted());
        assertEquals(ManagePaymentDetailsActivity.class, details.getClass());
        AppScreens.settle();
        View root = details.getWindow().getDecorView();
        assertNotNull("not the second card", AppScreens.find(root, TextView.class, String.format(details.getString(R.string.priceDisplay), 10.0)));

        // Make primary: the backend makes it the default card, the screen tells the user.
        AppScreens.withText(root, details.getString(R.string.make_primary)).performClick();
        AppScreens.settle();
        for (JsonElement card : AppScreens.backendGiftCards()) {
            boolean isSecond = card.getAsJsonObject().get("cardNumber").getAsString().endsWith("0002");
            assertEquals(isSecond, card.getAsJsonObject().get("isUsersDefaultCard").getAsBoolean());
        }
        assertNotNull("no note", AppScreens.find(root, TextView.class, details.getString(R.string.this_card_is_now_primary_card)));
    }
}
