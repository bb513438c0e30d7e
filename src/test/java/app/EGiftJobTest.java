package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.activities.EGiftCardActivity;
import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppGiftCardDetailsActivity;

import common.MessageBus;
import core.SdkClient;
import o.GiftCardApi;
import shared.HamburgerIconClickEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sending an eGift as a user does it, up to the charge: signed in with a saved payment card, the
 * user opens "send gift cards" from the side menu, picks $25 and a design, enters the recipient's
 * name and email, and on the review screen sends the gift paid with the saved card. The backend
 * asks the payment provider (a stand-in that answers unpaid) to charge the card; the charge is
 * refused, the app shows its error banner, and no gift is sent. The review's "other payments" row
 * opens the full list of cards.
 */
@RunWith(RobolectricTestRunner.class)
public class EGiftJobTest {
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
    public void signedInUserSendsAnEGiftUpToTheRefusedCharge() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        AppScreens.saveCreditCard();
        ui.online();

        // The side menu's gift entry opens the eGift screen on its send tab (the event is the menu
        // icon's; no screen of the app shows that icon, see AppScreens.openSideMenu).
        MessageBus.getInstance().post(new HamburgerIconClickEvent());
        AppScreens.settle();
        AppScreens.withText(home.getWindow().getDecorView(), home.getString(R.string.sendGiftCards)).performClick();
        Activity gift = ui.open(ui.awaitNextStarted());
        assertEquals(EGiftCardActivity.class, gift.getClass());
        AppScreens.settle();

        // $25 and the second of the backend's designs; next.
        AppScreens.find(gift.findViewById(R.id.addValuePicker), RadioButton.class, "$25").performClick();
        GridView designs = gift.findViewById(R.id.gridView);
        assertEquals(3, designs.getAdapter().getCount());
        designs.performItemClick(designs.getAdapter().getView(1, null, designs), 1, designs.getAdapter().getItemId(1));
        gift.findViewById(R.id.bottomCTA).performClick();

        // The recipient: a new one, by email (the sender's name and email come filled in); next.
        Activity recipient = ui.open(ui.awaitNextStarted());
        assertEquals(RecipientDetailsActivity.class, recipient.getClass());
        AppScreens.settle();
        ((RadioButton) recipient.findViewById(R.id.newRecipient)).performClick();
        AppScreens.fill(recipient.findViewById(R.id.theirName), "Pat Friend");
        ((RadioButton) recipient.findViewById(R.id.deliveryEmail)).performClick();
        AppScreens.fill(recipient.findViewById(R.id.theirSmsEmail), "pat@example.com");
        recipient.findViewById(R.id.bottomCTA).performClick();

        // The review shows the amount, and pays with the saved card; send.
        Activity review = ui.open(ui.awaitNextStarted());
        assertEquals(HppGiftCardDetailsActivity.class, review.getClass());
        AppScreens.settle();
        assertEquals("$25.00", ((TextView) review.findViewById(R.id.amountText)).getText().toString());
        review.findViewById(R.id.bottomCTA).performClick();

        // The charge is refused: the app shows its error banner.
        TextView banner = review.findViewById(R.id.statusPopupView);
        AppScreens.await(() -> banner.getVisibility() == View.VISIBLE ? banner : null, "no error banner");
        assertEquals(review.getString(R.string.errorGeneric), banner.getText().toString());

        // Backend: no gift sent, no message to the recipient.
        JsonObject gifts = JsonParser.parseString(SdkClient.getInstance().getDefaultHeaderManager()
                .createService(GiftCardApi.class).getGifts().execute().body()).getAsJsonObject();
        assertEquals(0, gifts.getAsJsonObject("sentGiftCards").getAsJsonArray("data").size());
        assertEquals(0, ui.backend.sentMessages().stream().filter(m -> "pat@example.com".equals(m.get("to").getAsString())).count());

        // The saved card shows alone, the full list closed; the "other payments" row below it opens the list.
        View fullList = review.findViewById(R.id.paymentMethodsContainer);
        ListView cards = (ListView) ((ViewGroup) fullList.getParent()).getChildAt(1);
        ListAdapter rows = cards.getAdapter();
        assertEquals(View.GONE, fullList.getVisibility());
        rows.getView(rows.getCount() - 1, null, cards).performClick();
        AppScreens.settle();
        assertEquals(View.VISIBLE, fullList.getVisibility());
    }
}
