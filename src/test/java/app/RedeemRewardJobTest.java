package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.component.RewardDrawerItemView;

import common.LoyaltyManager;
import core.SdkClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Turning points into a reward as a user does it: a member with 500 points (a sign-up promo code)
 * opens the offers and rewards tab, taps the points card's rewards button, picks one classic donut
 * (200 points) in the rewards drawer and converts the points. The backend holds the reward and the
 * lower balance; the app goes back home, where the rewards tile names the reward just redeemed.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemRewardJobTest {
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
    public void memberTurnsPointsIntoARewardInTheRewardsDrawer() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser(null, "BONUS500"));

        // The offers and rewards tab: the points card shows 500 points; its button opens the drawer.
        View tab = AppScreens.await(() -> home.findViewById(R.id.navigation_offers), "the home screen shows no offers tab");
        assertTrue(tab.performClick());
        View card = AppScreens.await(() -> home.findViewById(R.id.rewardsPointView), "the rewards tab shows no points card");
        AppScreens.await(() -> AppScreens.find(card, TextView.class, "500"), "the points card never showed 500 points");
        card.findViewById(R.id.choose_rewards).performClick();
        DialogFragment drawer = AppScreens.await(() -> (DialogFragment) ((FragmentActivity) home)
                .getSupportFragmentManager().findFragmentByTag("REWARDS_DRAWER"), "the rewards drawer did not open");
        View root = AppScreens.await(() -> drawer.getDialog() == null ? null : drawer.getDialog().getWindow().getDecorView(), "the drawer is not shown");

        // The drawer lists the rewards the points reach; the user picks one classic donut and converts.
        RewardDrawerItemView donut = AppScreens.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            View title = AppScreens.find(root.findViewById(R.id.rvConvertPoint), TextView.class, "Classic donut");
            while (title != null && !(title instanceof RewardDrawerItemView)) {
                title = title.getParent() instanceof View ? (View) title.getParent() : null;
            }
            return (RewardDrawerItemView) title;
        }, "the drawer lists no classic donut");
        assertTrue(donut.getBinding().selectCard.performClick());
        assertTrue(donut.getBinding().plusButton.performClick());
        assertEquals("1", donut.getBinding().quantityText.getText().toString());
        // With one picked, the minus button takes it off again.
        assertTrue(donut.getBinding().minusButton.isEnabled());
        assertTrue(root.findViewById(R.id.bnConvertPoints).performClick());

        // The drawer closes and the app goes home, whose rewards tile names the reward.
        AppScreens.idleUntil(() -> !drawer.isAdded());
        AppScreens.idleUntil(() -> Navigation.findNavController(home, R.id.nav_host).getCurrentDestination().getId() == R.id.navigation_home);
        String redeemed = home.getString(R.string.receipt_reward_redeemed, "Classic donut");
        AppScreens.await(() -> AppScreens.find(home.getWindow().getDecorView(), TextView.class, redeemed), "home does not name the reward redeemed");

        // The backend took 200 points and holds the reward; the app reloads the lower balance.
        JsonObject loyalty = JsonParser.parseString(SdkClient.getInstance().getDefaultHeaderManager().createService(AccountApi.class)
                .getUserLoyalty(LoyaltyManager.getInstance().getLoyaltyId()).execute().body()).getAsJsonObject();
        assertEquals(300, loyalty.get("pointBalance").getAsInt());
        JsonArray rewards = JsonParser.parseString(SdkClient.getInstance().getDefaultHeaderManager().createService(AccountApi.class)
                .fetchUrl("/account-management/v1/offers").execute().body()).getAsJsonObject().getAsJsonArray("rewards");
        assertEquals(1, rewards.size());
        assertEquals("R200", rewards.get(0).getAsJsonObject().get("rewardCode").getAsString());
        AppScreens.idleUntil(() -> LoyaltyManager.getInstance().getLoyaltyPointBalance() == 300);
    }
}
