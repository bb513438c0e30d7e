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
import com.ixverix.android.dunkindonuts.activities.PerksActivity;
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity;

import java.time.Duration;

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
 * a link the launcher does not know goes home. The signed-in member's case runs first and ends
 * signed out (the session stays in the app's static managers from one case to the next).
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

    @Test
    public void forAMemberWithoutAPhoneThePhoneComesFirstAndTheLinkWaits() throws Exception {
        // A signed-in member's account carries MFA data; the launcher sees to the phone first (no
        // phone number yet: the add-phone form) and keeps the parsed link on the application.
        Activity home = ui.signIn(AppScreens.registerUser(null));
        ui.open(link("dunkindonuts://profile"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent phone = ui.awaitNextStarted();
        assertNotNull("the launcher opened nothing for the member", phone);
        assertEquals(FragmentDisplayActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals(7, phone.getIntExtra("type", 0));
        assertEquals(DeepLink.LinkType.LINK_PROFILE, DunkinApplication.getInstance().getDeepLink().getLinkType());

        // The member logs out (as the account screen's log out does); the guest cases follow.
        ((DunkinActivity) home).logOut();
        ui.next(HomeActivity.class, ui.awaitNextStarted());
        assertFalse("still signed in", SessionManager.getInstance().isLoggedIn());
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
