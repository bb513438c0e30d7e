package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.apptimize.Apptimize;
import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.MFAActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.data.InAppMessagingPage;

import java.util.List;

import o.InAppMessageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's in-app message: the app's start loads the backend's takeovers, and
 * o.InAppMessageManager keeps the home takeover's page for this screen density and downloads its
 * image from the backend. With the
 * experiment service's in-app messaging flag on, a new member who creates an account and signs in
 * with the code texted to the phone (MFAActivity, whose offers load sets the member's audience on
 * the manager) comes home, and home shows the takeover (ModalActivity with its pager, one second after the home tab
 * shows); the close button dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMessageJobTest {
    private static final String PHONE = "6175550199";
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
    public void homeShowsTheBackendsTakeoverAndTheUserClosesIt() throws Exception {
        String email = "new" + java.util.UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Activity step = ui.createAccount(email, "Passw0rd!");
        List<InAppMessagingPage> pages = InAppMessageManager.getInstance().getActionsFor(InAppMessageManager.ScreenName.HOME.getLabel());
        assertNotNull("no home message loaded", pages);
        assertEquals(1, pages.size());
        assertEquals(ui.backend.baseUrl() + "img/it1-mdpi.png", pages.get(0).getUrl());
        assertEquals("New: cold brew. Try our cold brew", pages.get(0).getAltText());

        // The secure sign-in step: the mobile number, "Send code", then the texted code.
        AppScreens.fill(step.findViewById(R.id.phoneInput), PHONE);
        step.findViewById(R.id.bottomCTA).performClick();
        Activity codeScreen = ui.next(MFAActivity.class, ui.awaitNextStarted());
        String code = ui.textedCode(PHONE);
        int[] fields = {R.id.codeField1, R.id.codeField2, R.id.codeField3, R.id.codeField4, R.id.codeField5, R.id.codeField6};
        for (int i = 0; i < 6; i++) {
            ((EditText) codeScreen.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
        Activity home = ui.next(HomeActivity.class, ui.awaitNextStarted());

        // Home shows the takeover: the modal screen with the message's pager, its action and "Not now".
        Intent modal = AppScreens.await(() -> {
            Intent next = org.robolectric.Shadows.shadowOf(ui.app).getNextStartedActivity();
            return next == null || ModalActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        }, "home showed no message");
        assertEquals(InAppMessageManager.ScreenName.HOME.getLabel(), modal.getBundleExtra("args").getString("SCREEN_NAME"));
        Activity message = ui.open(modal);
        View root = message.getWindow().getDecorView();
        AppScreens.await(() -> AppScreens.find(root, android.widget.TextView.class, "Order"), "the message shows no action");
        assertNotNull(AppScreens.find(root, android.widget.TextView.class, "Not now"));
        AppScreens.settle();
        assertNotNull("the message's page shows no image", AppScreens.find(root, com.ixverix.android.dunkindonuts.views.DynamicImageView.class));

        // The close button dismisses it.
        assertTrue(message.findViewById(R.id.closeButton).performClick());
        AppScreens.settle();
        assertTrue("the message stays open", message.isFinishing());
        assertTrue(!home.isFinishing());
    }
}
