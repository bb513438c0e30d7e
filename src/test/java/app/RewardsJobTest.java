package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.fragments.DropDownPromoCodeFragment;
import com.ixverix.android.dunkindonuts.fragments.DropDownReturnMyPointsFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import common.LoyaltyManager;
import core.SdkClient;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The loyalty job as a user does it: a signed-in user goes from the home screen to the offers and
 * rewards tab, types a promo code of the backend into its promo code field and taps apply; the
 * backend adds the code's points and the rewards card of the tab shows the new balance; the tab's
 * drop-down says the code was accepted, and its close button closes it; rebuilt as after a rotation,
 * that drop-down and the returned points drop-down still show their text.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest {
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
        String email = AppScreens.registerUser(null);
        Activity home = ui.signIn(email);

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

        // The tab tells the user the code was accepted in its drop-down, whose close button closes it.
        DropDownPromoCodeFragment accepted = await(() -> promoDropDown(((FragmentActivity) home).getSupportFragmentManager()),
                "the tab did not say the promo code was accepted");
        View close = await(() -> accepted.getView() == null ? null : accepted.getView().findViewById(R.id.closeButton),
                "the promo code drop-down has no close button");
        assertTrue(close.performClick());
        await(() -> promoDropDown(((FragmentActivity) home).getSupportFragmentManager()) == null ? Boolean.TRUE : null,
                "the promo code drop-down stayed open");

        // As the system rebuilds a shown drop-down after a rotation: its no-arg constructor, then its saved arguments.
        FragmentManager manager = ((FragmentActivity) home).getSupportFragmentManager();
        DropDownPromoCodeFragment rebuilt = (DropDownPromoCodeFragment) manager.getFragmentFactory()
                .instantiate(home.getClassLoader(), DropDownPromoCodeFragment.class.getName());
        rebuilt.setArguments(accepted.getArguments());
        rebuilt.show(manager, "rebuilt");
        View title = await(() -> rebuilt.getView() == null ? null : rebuilt.getView().findViewById(R.id.titleText),
                "the rebuilt drop-down shows no title");
        assertEquals(home.getString(R.string.promoCodeAcceptedHeader), ((TextView) title).getText().toString());
        rebuilt.dismiss();
        DropDownReturnMyPointsFragment points = (DropDownReturnMyPointsFragment) manager.getFragmentFactory()
                .instantiate(home.getClassLoader(), DropDownReturnMyPointsFragment.class.getName());
        points.setArguments(DropDownReturnMyPointsFragment.Companion.newInstance("120").getArguments());
        points.show(manager, "rebuiltPoints");
        await(() -> points.getView() == null ? null : AppScreens.find(points.getView(), TextView.class, "120 POINTS"),
                "the rebuilt points drop-down does not show 120 POINTS");
    }

    /** The promo code drop-down shown in the fragments under the manager, or null. */
    private static DropDownPromoCodeFragment promoDropDown(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DropDownPromoCodeFragment && f.isAdded() && !f.isRemoving()) {
                return (DropDownPromoCodeFragment) f;
            }
            DropDownPromoCodeFragment inner = f.isAdded() ? promoDropDown(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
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
}
