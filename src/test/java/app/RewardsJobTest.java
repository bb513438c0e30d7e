package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import common.LoyaltyManager;
import core.SdkClient;
import core.UserRequest;
import o.SessionManager;

import java.time.Duration;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The loyalty job as a user does it: a signed-in user goes from the home screen to the offers and
 * rewards tab, types a promo code of the backend into its promo code field and taps apply; the
 * backend adds the code's points and the rewards card of the tab shows the new balance.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest {
    private static final String PASSWORD = "Passw0rd1";
    private static final long WAIT_MS = 20_000;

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
    public void signedInUserAppliesAPromoCodeOnTheRewardsTabAndSeesThePointsGoUp() throws Exception {
        String email = register();
        Activity home = signIn(email);

        // Home: the bottom navigation's offers and rewards tab.
        View tab = await(() -> home.findViewById(R.id.navigation_offers), "the home screen shows no offers tab");
        assertTrue(tab.performClick());
        View promoField = await(() -> home.findViewById(R.id.promoCodeField), "the rewards tab shows no promo code field");
        View pointsCard = home.findViewById(R.id.rewardsPointView);
        assertNotNull("the rewards tab shows no points card", pointsCard);
        await(() -> AppScreens.find(pointsCard, TextView.class, "0"), "the points card never showed the balance of 0");

        // The promo code field: type the code and tap its apply button.
        View apply = await(() -> {
            View button = AppScreens.find(promoField, Button.class);
            return button != null && button.hasOnClickListeners() ? button : null;
        }, "the promo code field has no apply button");
        AppScreens.fill(promoField, "WELCOME100");
        assertTrue(apply.performClick());

        // The backend added the code's 100 points; the tab fetched the loyalty again and shows them.
        await(() -> AppScreens.find(pointsCard, TextView.class, "100"), "the points card never showed 100 points");
        assertEquals(100, LoyaltyManager.getInstance().getLoyalty().getPointBalance().intValue());

        // The backend holds the points on the user's loyalty account, asked through the app's signed-in client.
        String account = SdkClient.getInstance().getDefaultHeaderManager().createService(AccountApi.class)
                .getUserLoyalty(LoyaltyManager.getInstance().getLoyaltyId()).execute().body();
        assertNotNull(account);
        JsonObject loyalty = JsonParser.parseString(account).getAsJsonObject();
        assertEquals(100, loyalty.get("pointBalance").getAsInt());
        assertEquals(100, loyalty.get("lifetimePoints").getAsInt());
    }

    /** Signs the registered user in through the home screen's sign-in path; returns the home screen then shown. */
    private Activity signIn(String email) throws InterruptedException {
        Activity screen = ui.launchToHome();
        AppScreens.withText(screen.getWindow().getDecorView(), "Join rewards").performClick();
        screen = ui.open(ui.awaitNextStarted());
        assertEquals(LoginActivity.class, screen.getClass());
        TextView prompt = screen.findViewById(R.id.loginPrompt);
        ClickableSpan[] links = ((Spanned) prompt.getText()).getSpans(0, prompt.length(), ClickableSpan.class);
        links[0].onClick(prompt);
        screen = ui.open(ui.awaitNextStarted());
        assertEquals(FragmentDisplayActivity.class, screen.getClass());
        AppScreens.fill(screen.findViewById(R.id.email), email);
        AppScreens.fill(screen.findViewById(R.id.password), PASSWORD);
        screen.findViewById(R.id.loginButton).performClick();
        Intent next = ui.awaitNextStarted();
        assertNotNull("no screen after sign-in", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("not signed in", SessionManager.getInstance().isLoggedIn());
        return ui.open(next);
    }

    /** Runs the main looper, its clock going on, until the value is there. */
    private static <T> T await(Supplier<T> value, String failure) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(failure);
    }

    /** Registers a user on the backend through the app's own account service; returns the email. */
    private static String register() throws Exception {
        String email = "user" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        UserRequest user = new UserRequest();
        user.setEmail(email);
        user.setUserName(email);
        user.setPassword(PASSWORD);
        user.setFirstName("Test");
        user.setLastName("User");
        String base = DunkinSettingsManager.getApiBaseUrl(RuntimeEnvironment.getApplication());
        assertTrue(new ApiClient().createService(base, AccountApi.class).createUser(user).execute().isSuccessful());
        return email;
    }
}
