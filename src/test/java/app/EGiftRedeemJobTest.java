package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.activities.LauncherActivity;
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity;

import core.SdkClient;
import o.GiftCardApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Redeeming a received eGift as a user does it: a friend sent the user a $15 eGift (paid with the
 * friend's gift card); the user, a member with a verified phone, signed in, opens the gift's claim
 * link, which starts the app at its launcher activity; the launcher routes the link to the manage
 * payments screen, which redeems the gift on the backend onto the user's cards and shows the new
 * card with its balance on the app cards tab.
 */
@RunWith(RobolectricTestRunner.class)
public class EGiftRedeemJobTest {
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
    public void signedInUserRedeemsAReceivedEGiftFromItsLink() throws Exception {
        String friend = AppScreens.registerUser("1");
        ui.addGiftCard(friend, "6006490000000001", "11112222");
        String email = AppScreens.registerUser("1");
        ui.verifyPhone(email, "6175550123");
        String giftId = ui.sendEGift(friend, "6006490000000001", email, 15);
        ui.signIn(email);
        ui.online();
        AppScreens.settle();

        // The claim link starts the app at its launcher, which goes to the manage payments screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/dunkin/egift/redeem/" + giftId))
                .setComponent(ui.app.getPackageManager().getLaunchIntentForPackage(ui.app.getPackageName()).getComponent());
        Activity launcher = ui.open(link);
        assertEquals(LauncherActivity.class, launcher.getClass());
        AppScreens.settle();
        Activity cards = ui.next(ManagePaymentsActivity.class, ui.awaitNextStarted());
        AppScreens.settle();

        // Backend: the gift is claimed, its card is now the user's, with the gift's value.
        JsonArray held = AppScreens.backendGiftCards();
        assertEquals(1, held.size());
        JsonObject card = held.get(0).getAsJsonObject();
        assertEquals(15.0, card.getAsJsonObject("availableBalance").get("amount").getAsDouble(), 0.001);

        JsonObject gift = JsonParser.parseString(SdkClient.getInstance().getDefaultHeaderManager().createService(GiftCardApi.class)
                .getGifts().execute().body()).getAsJsonObject().getAsJsonObject("receivedGiftCards").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(giftId, gift.get("giftId").getAsString());
        assertEquals("Claimed", gift.get("status").getAsString());

        // The app cards tab shows the new card with its balance.
        View root = cards.getWindow().getDecorView();
        AppScreens.await(() -> AppScreens.find(root, TextView.class, String.format(cards.getString(R.string.priceDisplay), 15.0)),
                "the redeemed card's balance is not shown");
        String number = card.get("cardNumber").getAsString();
        assertNotNull("the redeemed card is not shown", AppScreens.find(root, TextView.class,
                String.format(cards.getString(R.string.manage_payment_dd_card_last_four_digits), number.substring(number.length() - 4))));
    }
}
