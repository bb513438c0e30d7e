package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.activities.EGiftCardActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.SendEGiftReminderActivity;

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
 * An eGift reminder as a user sends it: signed in, having sent an eGift before (paid from the
 * user's gift card), the user opens "send gift cards" from the side menu, the card history tab,
 * taps "send reminder" on the gift and sends it with the recipient's details as they stand. The
 * backend sends the gift's message to the recipient again; the reminder screen goes home with its
 * success note.
 */
@RunWith(RobolectricTestRunner.class)
public class EGiftReminderJobTest {
    private static final String RECIPIENT = "pat@example.com";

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
    public void signedInUserSendsAReminderOfASentEGift() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        AppScreens.addGiftCard("6006490000000001", "11112222");
        String giftId = sendGiftFromCard(AppScreens.backendGiftCards().get(0).getAsJsonObject().get("cardId").getAsString());
        ui.online();

        // The side menu's gift entry, then the card history tab: the sent gift with its reminder button
        // (the menu icon's event; no screen shows that icon, see AppScreens.openSideMenu).
        MessageBus.getInstance().post(new HamburgerIconClickEvent());
        AppScreens.settle();
        AppScreens.withText(home.getWindow().getDecorView(), home.getString(R.string.sendGiftCards)).performClick();
        Activity gifts = ui.open(ui.awaitNextStarted());
        assertEquals(EGiftCardActivity.class, gifts.getClass());
        AppScreens.settle();
        AppScreens.withText(gifts.getWindow().getDecorView(), gifts.getString(R.string.cardHistory)).performClick();
        AppScreens.settle();
        RecyclerView history = AppScreens.laidOut(gifts.findViewById(R.id.recyclerView));
        assertNotNull("the gift is not listed", AppScreens.find(history, TextView.class, RECIPIENT));
        assertEquals("the gift's amount", "$10.00", AppScreens.shownText(history, R.id.amountText));
        AppScreens.withText(history, gifts.getString(R.string.sendReminder)).performClick();

        // The reminder screen, filled with the gift's recipient; send.
        Activity reminder = ui.open(ui.awaitNextStarted());
        assertEquals(SendEGiftReminderActivity.class, reminder.getClass());
        AppScreens.settle();
        reminder.findViewById(R.id.bottomCTA).performClick();
        AppScreens.settle();

        // Backend: the gift was sent to the recipient again.
        JsonObject gift = JsonParser.parseString(SdkClient.getInstance().getDefaultHeaderManager()
                .createService(GiftCardApi.class).getGift(giftId).execute().body()).getAsJsonObject();
        assertEquals(1, gift.get("resendCount").getAsInt());
        assertEquals(2, ui.backend.sentMessages().stream().filter(m -> RECIPIENT.equals(m.get("to").getAsString())).count());

        // The reminder screen closes and goes home with its success note.
        assertTrue("the reminder screen is still open", reminder.isFinishing());
        Intent next = ui.awaitNextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(reminder.getString(R.string.yourReminderHasBeenSent), next.getBundleExtra("messageData").getString("message"));
    }

    /**
     * An eGift the user sent before, paid from the gift card, through the app's own gift card API;
     * returns its id.
     */
    private static String sendGiftFromCard(String cardId) throws Exception {
        String body = "{\"recipientName\":\"Pat Friend\",\"recipientEmail\":\"" + RECIPIENT + "\",\"message\":\"Enjoy\","
                + "\"sender\":{\"firstName\":\"Test\",\"lastName\":\"User\"},"
                + "\"provisionModel\":{\"loadAmount\":{\"amount\":10,\"currencyCode\":\"USD\"},\"cardDesignId\":1,"
                + "\"checkoutDetails\":{\"paymentType\":\"SavedGiftCard\",\"cardId\":\"" + cardId + "\"}}}";
        String sent = SdkClient.getInstance().getDefaultHeaderManager().createService(GiftCardApi.class).sendGift(body).execute().body();
        assertNotNull(sent);
        return JsonParser.parseString(sent).getAsJsonObject().getAsJsonObject("gift").get("giftId").getAsString();
    }
}
