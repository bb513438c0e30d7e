package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonArray;
import com.ixverix.android.dunkindonuts.activities.ManagePaymentDetailsActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Removing a card as a user does it: signed in with two cards on the account, the user opens the
 * app cards from the side menu, opens the second card's details, taps "delete this card" and
 * confirms. The backend takes the card off the account; the details close and the app cards tab
 * shows the one card left.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardRemoveJobTest {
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
    public void signedInUserRemovesTheSecondCard() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        AppScreens.addGiftCard("6006490000000001", "11112222");
        AppScreens.addGiftCard("6006490000000002", "22223333");

        // The card list: the second card's row opens its details.
        Activity cards = ui.openGiftCards(home);
        String second = String.format(cards.getString(R.string.manage_payment_dd_card_last_four_digits), "0002");
        AppScreens.withText(AppScreens.cardList(cards), second).performClick();
        Intent detailsIntent = ui.awaitNextStarted();
        Activity details = ui.open(detailsIntent);
        assertEquals(ManagePaymentDetailsActivity.class, details.getClass());
        AppScreens.settle();

        // Delete this card, then "yes, delete" on the confirmation.
        AppScreens.withText(details.getWindow().getDecorView(), details.getString(R.string.delete_this_card)).performClick();
        Intent confirmIntent = ui.awaitNextStarted();
        Activity confirm = ui.open(confirmIntent);
        assertEquals(ModalActivity.class, confirm.getClass());
        AppScreens.settle();
        AppScreens.withText(confirm.getWindow().getDecorView(), confirm.getString(R.string.yesDelete)).performClick();
        assertTrue("confirmation still open", confirm.isFinishing());
        ShadowActivity confirmed = shadowOf(confirm);
        assertEquals(Activity.RESULT_OK, confirmed.getResultCode());
        shadowOf(details).receiveResult(confirmIntent, confirmed.getResultCode(), confirmed.getResultIntent());
        AppScreens.settle();

        // Backend: only the first card is on the account.
        JsonArray held = AppScreens.backendGiftCards();
        assertEquals(1, held.size());
        assertEquals("6006490000000001", held.get(0).getAsJsonObject().get("cardNumber").getAsString());

        // The details close; the app cards tab gets their result and shows the one card left.
        assertTrue("details still open", details.isFinishing());
        ShadowActivity closed = shadowOf(details);
        assertEquals(Activity.RESULT_OK, closed.getResultCode());
        shadowOf(cards).receiveResult(detailsIntent, closed.getResultCode(), closed.getResultIntent());
        AppScreens.settle();
        View root = cards.getWindow().getDecorView();
        assertNotNull("the first card is not shown", AppScreens.find(root, TextView.class, String.format(cards.getString(R.string.priceDisplay), 25.0)));
        assertNull("the removed card is still shown", AppScreens.find(root, TextView.class, String.format(cards.getString(R.string.priceDisplay), 10.0)));
    }
}
