package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.AddCardActivity;
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import core.SdkClient;
import o.GiftCardRepository;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The gift card job as a user does it: a registered user signs in from home through the app's
 * screens, opens the Pay tab, goes from "Pay with app" to the manage payments screen, adds a gift
 * card held from a store (number and PIN) on its add-card screen, and sees the card's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardJobTest {
    private static final String CARD = "6006490000000001";
    private static final String PIN = "11112222";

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
    public void signedInUserAddsGiftCardAndSeesBalance() throws Exception {
        String email = AppScreens.registerUser("1");
        Activity screen = ui.signIn(email);
        assertEquals(null, ui.awaitNextStarted());
        // Pay tab: with no card yet the app shows "Pay another way"; the user switches to
        // "Pay with app", whose empty state offers the payment details (manage payments) screen.
        screen.findViewById(R.id.navigation_scan_pay).performClick();
        settle();
        AppScreens.withText(screen.getWindow().getDecorView(), "Pay with app").performClick();
        settle();
        screen.findViewById(R.id.paymentDetailsButton).performClick();
        screen = ui.open(ui.awaitNextStarted());
        assertEquals(ManagePaymentsActivity.class, screen.getClass());

        // Payment details open on "Other payments"; the user picks the app cards tab, where the
        // first-card screen (no card yet) offers to add one.
        settle();
        AppScreens.withText(screen.getWindow().getDecorView(), "App cards").performClick();
        settle();
        screen.findViewById(R.id.add_first_dd_card_cta).performClick();
        Intent addIntent = ui.awaitNextStarted();
        Activity add = ui.open(addIntent);
        assertEquals(AddCardActivity.class, add.getClass());

        // The add-card form: the number and PIN of a card the user holds; Next.
        settle();
        AppScreens.fill(add.findViewById(R.id.cardNumberField), CARD);
        AppScreens.fill(add.findViewById(R.id.pinNumberField), PIN);
        add.findViewById(R.id.bottomCTA).performClick();
        for (int i = 0; i < 100 && !add.isFinishing(); i++) {
            idle();
        }
        assertTrue("add card screen still open", add.isFinishing());
        ShadowActivity closed = shadowOf(add);
        assertEquals(Activity.RESULT_OK, closed.getResultCode());

        // Backend: the card is now the user's, with its balance.
        String cards = get("/account-management/v1/users/me/gift-cards");
        assertTrue(cards, cards.contains(CARD.substring(12)) && cards.contains("25"));

        // The manage payments screen gets the result as Android hands it back: it shows the one
        // card with its balance, and the app holds the card.
        shadowOf(screen).receiveResult(addIntent, closed.getResultCode(), closed.getResultIntent());
        settle();
        View root = screen.getWindow().getDecorView();
        String balance = String.format(screen.getString(R.string.priceDisplay), 25.0);
        assertNotNull("no balance " + balance, AppScreens.find(root, TextView.class, balance));
        List<GiftCard> held = GiftCardRepository.getInstance().getGiftCards();
        assertEquals(1, held.size());
        assertEquals(CARD, held.get(0).getCardNumber());
        assertEquals(25.0, held.get(0).getBalance(), 0.001);
    }

    /** GET on the backend with the app's signed-in Authorization header; returns the body. */
    private static String get(String path) throws Exception {
        String base = DunkinSettingsManager.getApiBaseUrl(RuntimeEnvironment.getApplication());
        HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/$", "") + path).openConnection();
        connection.setRequestProperty("Authorization", SdkClient.getInstance().getDefaultHeaderManager().getHeaders().get("Authorization"));
        try (InputStream in = connection.getInputStream()) {
            assertEquals(200, connection.getResponseCode());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    /** Lets the main looper run what the screens post, the delayed posts too. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            idle();
        }
    }
}
