package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.apptimize.Apptimize;
import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.MFAActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;

import common.LoyaltyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The action of the home screen's takeover: with the in-app messaging flag on, a new member signs
 * in with the code texted to the phone and home shows the backend's takeover (as HomeMessageJobTest);
 * its "Order" button opens the message's link and closes the message, and home, told by the
 * message that it led the member elsewhere, no longer offers the loyalty welcome.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMessageActionJobTest {
    private static final String PHONE = "6175550166";
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
        System.setProperty(Apptimize.FLAGS_ON, "in_app_messaging_enabled_feature_flag");
    }

    @After
    public void stopBackend() {
        System.clearProperty(Apptimize.FLAGS_ON);
        ui.stop();
    }

    @Test
    public void theTakeoversActionOpensItsLinkAndHomeDropsTheWelcome() throws Exception {
        String email = "new" + java.util.UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Activity step = ui.createAccount(email, "Passw0rd!");
        AppScreens.fill(step.findViewById(R.id.phoneInput), PHONE);
        step.findViewById(R.id.bottomCTA).performClick();
        Activity codeScreen = ui.next(MFAActivity.class, ui.awaitNextStarted());
        String code = ui.textedCode(PHONE);
        int[] fields = {R.id.codeField1, R.id.codeField2, R.id.codeField3, R.id.codeField4, R.id.codeField5, R.id.codeField6};
        for (int i = 0; i < 6; i++) {
            ((EditText) codeScreen.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
        Activity home = ui.next(HomeActivity.class, ui.awaitNextStarted());
        Intent modal = AppScreens.await(() -> {
            Intent next = org.robolectric.Shadows.shadowOf(ui.app).getNextStartedActivity();
            return next == null || ModalActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        }, "home showed no message");
        Activity message = ui.open(modal);
        assertTrue("home offers no welcome before the message", LoyaltyManager.getInstance().isShowWelcome());

        // The message's "Order": the message's link opens and the message closes.
        AppScreens.await(() -> AppScreens.find(message.getWindow().getDecorView(), android.widget.TextView.class, "Order"), "the message shows no action");
        assertTrue(message.findViewById(R.id.ctaCard).performClick());
        Intent link = ui.awaitNextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("app://menu/item/2002"), link.getData());
        assertTrue("the message stays open", message.isFinishing());

        // Home heard that the message led the member on: no loyalty welcome.
        AppScreens.settle();
        assertFalse("home still offers the welcome", LoyaltyManager.getInstance().isShowWelcome());
        assertFalse(home.isFinishing());
    }
}
