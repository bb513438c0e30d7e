package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LauncherActivity;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity;
import com.ixverix.android.dunkindonuts.activities.PerksActivity;
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayDeque;

import common.DeepLink;
import o.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * Links that open the app: Android resolves a link (the app's own schemes, the web paths on the
 * link hosts) to the manifest's launcher, which parses it (handleDeepLinks) and hands it to the
 * home screen, which opens the linked screen for a guest or a signed-in user as its code decides;
 * a link the launcher does not know goes home. The signed-in members' case runs first and ends
 * signed out (the session stays in the app's static managers from one case to the next). It holds
 * every link that needs the backend: in later cases of the run, sign-in and the offers fetch reach
 * no backend (the app makes its services once, with the first case's backend).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeepLinkJobTest {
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
    public void aMemberAddsAPhoneFirstThenGuestsAndMembersOpenOffersAndRewards() throws Exception {
        // A signed-in member's account carries MFA data; the launcher sees to the phone first (no
        // phone number yet: the add-phone form) and keeps the parsed link on the application. (The
        // member has accepted the terms, so the next member's sign-in goes home, not to the terms.)
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        ui.open(link("dunkindonuts://profile"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent phone = ui.awaitNextStarted();
        assertNotNull("the launcher opened nothing for the member", phone);
        assertEquals(FragmentDisplayActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals(7, phone.getIntExtra("type", 0));
        assertEquals(DeepLink.LinkType.LINK_PROFILE, DunkinApplication.getInstance().getDeepLink().getLinkType());

        // The member logs out (as the account screen's log out does).
        ((DunkinActivity) home).logOut();
        Activity guestHome = ui.next(HomeActivity.class, ui.awaitNextStarted());
        assertFalse("still signed in", SessionManager.getInstance().isLoggedIn());

        // An offer link: home fetches the offers a guest sees and opens the named one's details.
        ui.next(OfferAchievementDetailsActivity.class, offerFrom("https://www.shop.example/dunkin/perks/offer/OFF5", "OFF5"));

        // A member with a verified phone who has accepted the terms goes home from a link: an offer
        // link opens the details of the member's offer, the rewards screen link the rewards drawer.
        String member = AppScreens.registerUser("1");
        ui.verifyPhone(member, "6175550100");
        home = ui.signInFrom(guestHome, member);
        ui.next(OfferAchievementDetailsActivity.class, offerFrom("dunkin://perks/offer/OFF1", "OFF1"));
        assertNotNull("the rewards link opened no rewards drawer", shownOn(ui.open(homeFrom("dunkin://rewardscreen")), "REWARDS_DRAWER"));

        // The member logs out; the guest cases follow.
        ((DunkinActivity) home).logOut();
        ui.next(HomeActivity.class, ui.awaitNextStarted());
        assertFalse("still signed in", SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void guestOpensTheOrderAndTheRewardsProgramFromLinks() throws Exception {
        // The order link: home starts an order, which begins at the store locator.
        ui.open(homeFrom("dunkin://order"));
        Intent order = ui.awaitNextStarted();
        assertNotNull("the order link opened nothing", order);
        assertEquals(LocationActivity.class.getName(), order.getComponent().getClassName());

        // The rewards screen and program benefits links: a guest gets the rewards program's details,
        // the benefits link on its rewards tab.
        Fragment rewards = shownOn(ui.open(homeFrom("dunkin://rewardscreen")), "PROGRAM_DETAILS");
        assertNotNull("the rewards link opened no program details", rewards);
        assertFalse(rewards.requireArguments().getBoolean("navigateToRewardsTab"));
        Fragment benefits = shownOn(ui.open(homeFrom("dunkin://programbenefits")), "PROGRAM_DETAILS");
        assertNotNull("the program benefits link opened no program details", benefits);
        assertTrue(benefits.requireArguments().getBoolean("navigateToRewardsTab"));
    }

    @Test
    public void guestOpensPerksAndTheMenuFromWebLinks() throws Exception {
        // The rewards (perks) page.
        Activity home = ui.open(homeFrom("https://www.shop.example/dunkin/perks"));
        ui.next(PerksActivity.class, ui.awaitNextStarted());
        assertFalse(home.isFinishing());

        // The menu, to browse (no store chosen, no order started).
        ui.open(homeFrom("https://links.prod.shop.example/dunkin/menu"));
        Intent menu = ui.awaitNextStarted();
        assertNotNull("the menu link opened nothing", menu);
        assertEquals(MenuScreenActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(menu.getBooleanExtra("nonOrderMenu", false));

        // The store locator, to pick a store and order.
        ui.open(homeFrom("https://www.shop.example/dunkin/locations"));
        Intent stores = ui.awaitNextStarted();
        assertNotNull("the locations link opened nothing", stores);
        assertEquals(LocationActivity.class.getName(), stores.getComponent().getClassName());

        // The order history (the transaction history screen).
        ui.open(homeFrom("dunkin://orderHistory"));
        Intent history = ui.awaitNextStarted();
        assertNotNull("the order history link opened nothing", history);
        assertEquals(TxnHistoryActivity.class.getName(), history.getComponent().getClassName());
    }

    @Test
    public void guestOpensAnEGiftFromItsLinkAndIsAskedToSignInForPoints() throws Exception {
        // An eGift's redeem link goes straight to the gift cards screen, with the link.
        String redeem = "https://www.shop.example/dunkin/egift/redeem/EG123";
        ui.open(link(redeem));
        Intent cards = ui.awaitNextStarted();
        assertNotNull("the eGift link opened nothing", cards);
        assertEquals(ManagePaymentsActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(redeem, String.valueOf(cards.getData()));

        // The points history is a member's: a guest gets the sign-in screen first.
        ui.open(homeFrom("dunkin://pointsHistory"));
        Intent signIn = ui.awaitNextStarted();
        assertNotNull("the points history link opened nothing", signIn);
        assertEquals(FragmentDisplayActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals(4, signIn.getIntExtra("type", 0));

        // The gift cards and the eGifts are a member's too: sign-in first.
        for (String url : new String[] {"dunkin://ddcards", "dunkin://mgift"}) {
            ui.open(homeFrom(url));
            Intent first = ui.awaitNextStarted();
            assertNotNull("the link opened nothing: " + url, first);
            assertEquals(FragmentDisplayActivity.class.getName(), first.getComponent().getClassName());
            assertEquals(4, first.getIntExtra("type", 0));
        }
    }

    @Test
    public void guestGoesHomeForAnUnknownLink() throws Exception {
        // The app's scheme with a host the launcher does not know: home, and nothing over it.
        Activity home = ui.open(homeFrom("dunkin://nowhere"));
        AppScreens.settle();
        assertNull("an unknown link opened a screen over home", shadowOf(ui.app).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // An unknown web path: home, and the launcher hands the link on to the browser.
        String web = "https://www.shop.example/dunkin/nowhere";
        ui.open(homeFrom(web));
        Intent browser = ui.awaitNextStarted();
        assertNotNull("the unknown web link was not handed on", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(web, String.valueOf(browser.getData()));
        assertNull(browser.getComponent());
    }

    /** The link as Android delivers it: a view intent that the manifest resolves to the launcher. */
    private Intent link(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(ui.app.getPackageName());
        ResolveInfo target = ui.app.getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes " + url, target);
        assertEquals(LauncherActivity.class.getName(), target.activityInfo.name);
        return view.setClassName(ui.app, target.activityInfo.name);
    }

    /** Opens an offer link through home; returns the offer details screen it starts, for that offer. */
    private Intent offerFrom(String url, String offerId) throws InterruptedException {
        ui.open(homeFrom(url));
        Intent details = ui.awaitNextStarted();
        assertNotNull("the offer link opened nothing", details);
        assertEquals(OfferAchievementDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("offer_key").contains("\"offerId\":\"" + offerId + "\""));
        return details;
    }

    /** The fragment with the tag that the screen (or one of its fragments) shows, once shown; else null. */
    private static Fragment shownOn(Activity screen, String tag) throws InterruptedException {
        AppScreens.settle();
        ArrayDeque<androidx.fragment.app.FragmentManager> managers = new ArrayDeque<>();
        managers.add(((FragmentActivity) screen).getSupportFragmentManager());
        while (!managers.isEmpty()) {
            for (Fragment fragment : managers.poll().getFragments()) {
                if (tag.equals(fragment.getTag())) {
                    return fragment;
                }
                managers.add(fragment.getChildFragmentManager());
            }
        }
        return null;
    }

    /** Starts the launcher with the link; returns the home screen it goes on to. */
    private Intent homeFrom(String url) throws InterruptedException {
        ui.open(link(url));
        // A launcher started over screens already open routes after half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent home = ui.awaitNextStarted();
        assertNotNull("the launcher opened nothing for " + url, home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }
}
