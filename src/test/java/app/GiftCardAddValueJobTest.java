package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCVVConfirmationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Adding value to a card as a user does it, up to the payment provider: signed in with a card on
 * the account and a saved payment card, the user opens the app cards from the side menu, taps "add
 * value", picks $25 and the saved card and taps the add value button. The app asks for the saved
 * card's security code on the provider's hosted page; the provider (a stand-in that answers
 * unpaid) refuses the page's session, the app says so, and the card's balance stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardAddValueJobTest {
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
    public void signedInUserAddsValueUpToTheProvidersRefusal() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        AppScreens.addGiftCard("6006490000000001", "11112222");
        AppScreens.saveCreditCard();

        // The card's add value button opens the add value screen, which lists the saved card.
        Activity cards = ui.openGiftCards(home);
        AppScreens.withText(cards.getWindow().getDecorView(), cards.getString(R.string.addValue)).performClick();
        Activity add = ui.open(ui.awaitNextStarted());
        assertEquals(HppAddValueActivity.class, add.getClass());
        AppScreens.settle();

        // $25, the saved Visa card, then the add value button.
        AppScreens.find(add.findViewById(R.id.addValuePicker), RadioButton.class, "$25").performClick();
        RecyclerView payments = AppScreens.laidOut(add.findViewById(R.id.recyclerView));
        assertNotNull("the saved card is not offered", AppScreens.find(payments, TextView.class, "Visa"));
        payments.findViewById(R.id.itemContainer).performClick();
        add.findViewById(R.id.bottomCTA).performClick();

        // The provider's hosted page for the card's security code; the provider refuses its session.
        Activity cvv = ui.open(ui.awaitNextStarted());
        assertEquals(HppCVVConfirmationActivity.class, cvv.getClass());
        AppScreens.settle();
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertNotNull("no refusal shown", refusal);
        assertTrue(refusal.isShowing());
        assertNotNull("the refusal does not say why", AppScreens.find(refusal.getWindow().getDecorView(), TextView.class, cvv.getString(R.string.errorInvalidAccessToken)));

        // Backend: nothing charged, nothing added.
        JsonObject card = AppScreens.backendGiftCards().get(0).getAsJsonObject();
        assertEquals(25.0, card.getAsJsonObject("availableBalance").get("amount").getAsDouble(), 0.001);
        assertEquals(1, AppScreens.backendTransactions(card.get("cardId").getAsString()).size());
    }
}
