package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.AddCardActivity;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCVVConfirmationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buying a new digital gift card as a user does it, up to the payment provider: signed in with a
 * saved payment card and no gift card yet, the user opens the app cards from the side menu, taps
 * the add card button, picks "purchase app card", picks a design, then $25 and the saved card. The
 * app asks for the saved card's security code on the provider's hosted page; the provider (a
 * stand-in that answers unpaid) refuses the page's session, the app says so, and no card is made.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardBuyJobTest {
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
    public void signedInUserBuysACardUpToTheProvidersRefusal() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        AppScreens.saveCreditCard();

        // No card yet: the first-card screen's button opens the add card screen; buy a new card.
        Activity cards = ui.openGiftCards(home);
        cards.findViewById(R.id.add_first_dd_card_cta).performClick();
        Activity add = ui.open(ui.awaitNextStarted());
        assertEquals(AddCardActivity.class, add.getClass());
        AppScreens.settle();
        AppScreens.find(add.getWindow().getDecorView(), RadioButton.class, add.getString(R.string.purchaseDDCard)).performClick();
        add.findViewById(R.id.bottomCTA).performClick();

        // The design screen lists the backend's designs; the user picks the second and taps done.
        Intent designIntent = ui.awaitNextStarted();
        Activity design = ui.open(designIntent);
        assertEquals(FragmentDisplayActivity.class, design.getClass());
        AppScreens.settle();
        GridView designs = design.findViewById(R.id.gridView);
        assertEquals(3, designs.getAdapter().getCount());
        designs.performItemClick(designs.getAdapter().getView(1, null, designs), 1, designs.getAdapter().getItemId(1));
        design.findViewById(R.id.bottomCTA).performClick();
        ShadowActivity picked = shadowOf(design);
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        shadowOf(add).receiveResult(designIntent, picked.getResultCode(), picked.getResultIntent());

        // The purchase's amount and payment: $25 and the saved Visa card, then the add value button.
        Activity value = ui.open(ui.awaitNextStarted());
        assertEquals(HppAddValueActivity.class, value.getClass());
        AppScreens.settle();
        AppScreens.find(value.findViewById(R.id.addValuePicker), RadioButton.class, "$25").performClick();
        RecyclerView payments = AppScreens.laidOut(value.findViewById(R.id.recyclerView));
        assertNotNull("the saved card is not offered", AppScreens.find(payments, TextView.class, "Visa"));
        payments.findViewById(R.id.itemContainer).performClick();
        value.findViewById(R.id.bottomCTA).performClick();

        // The provider's hosted page for the card's security code; the provider refuses its session.
        Activity cvv = ui.open(ui.awaitNextStarted());
        assertEquals(HppCVVConfirmationActivity.class, cvv.getClass());
        AppScreens.settle();
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue("no refusal shown", refusal != null && refusal.isShowing());
        assertNotNull("the refusal does not say why", AppScreens.find(refusal.getWindow().getDecorView(), TextView.class, cvv.getString(R.string.errorInvalidAccessToken)));

        // Backend: no card was bought.
        assertEquals(0, AppScreens.backendGiftCards().size());
    }
}
