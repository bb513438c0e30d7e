package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.TransactionHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A gift card's transaction history as a user looks it up: signed in with one card on the
 * account, the user opens the app cards from the side menu, taps the card's transaction history
 * row and sees the transactions the backend keeps for the card.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardHistoryJobTest {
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
    public void signedInUserOpensTheTransactionHistoryOfTheirCard() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        AppScreens.addGiftCard("6006490000000001", "11112222");

        // The app cards tab shows the one card with its rows; the user taps the history row.
        Activity cards = ui.openGiftCards(home);
        AppScreens.withText(cards.getWindow().getDecorView(), cards.getString(R.string.dd_cards_transaction_history)).performClick();
        Activity history = ui.open(ui.awaitNextStarted());
        assertEquals(TransactionHistoryActivity.class, history.getClass());
        AppScreens.settle();

        // The screen shows the card and the backend's transaction of the card: its activation.
        View root = history.getWindow().getDecorView();
        assertNotNull(AppScreens.find(root, TextView.class, String.format(history.getString(R.string.home_card_value), "25.00")));
        String activation = AppScreens.backendTransactions(AppScreens.backendGiftCards().get(0).getAsJsonObject().get("cardId").getAsString())
                .get(0).getAsJsonObject().get("transactionDescription").getAsString();
        assertEquals("Card activated", activation);
        assertNotNull("no transaction row", AppScreens.find(root, TextView.class, activation));
    }
}
