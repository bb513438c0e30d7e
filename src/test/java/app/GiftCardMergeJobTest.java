package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A balance merge as a user does it: signed in with two cards on the account (the first one added
 * is the primary card), the user opens the app cards from the side menu, taps "merge balance to
 * primary" on the second card's row and confirms in the merge sheet. The backend moves the whole
 * balance into the primary card and takes the emptied card off the account; the app cards tab
 * then shows the one card with the sum.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardMergeJobTest {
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
    public void signedInUserMergesTheSecondCardIntoThePrimaryCard() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        AppScreens.addGiftCard("6006490000000001", "11112222");
        AppScreens.addGiftCard("6006490000000002", "22223333");

        // The card list: the second card's row offers the merge, which opens the merge sheet.
        Activity cards = ui.openGiftCards(home);
        View list = AppScreens.cardList(cards);
        assertNotNull("no card row", AppScreens.find(list, TextView.class, String.format(cards.getString(R.string.priceDisplay), 10.0)));
        AppScreens.withText(list, cards.getString(R.string.merge_balance_to_primary)).performClick();
        AppScreens.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no merge sheet", sheet);
        AppScreens.find(sheet.getWindow().getDecorView(), Button.class, cards.getString(R.string.mergeBalance)).performClick();
        AppScreens.settle();

        // Backend: the primary card holds both balances; the merged card is off the account.
        JsonArray held = AppScreens.backendGiftCards();
        assertEquals(1, held.size());
        JsonObject primary = held.get(0).getAsJsonObject();
        assertEquals("6006490000000001", primary.get("cardNumber").getAsString());
        assertEquals(35.0, primary.getAsJsonObject("availableBalance").get("amount").getAsDouble(), 0.001);

        // The app cards tab now shows the one card with the merged balance and the success note.
        View root = cards.getWindow().getDecorView();
        assertNotNull("no merged balance", AppScreens.find(root, TextView.class, String.format(cards.getString(R.string.priceDisplay), 35.0)));
        assertNotNull("no success note", AppScreens.find(root, TextView.class, cards.getString(R.string.mergeSuccess)));
    }
}
