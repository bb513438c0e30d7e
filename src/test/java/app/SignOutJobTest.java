package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;

import core.SdkClient;
import o.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Signing out as a user does it: signed in and on the home screen, the user opens the account
 * screen from the side menu, taps its log out row and confirms on the dialog that asks; the app
 * drops the user's token and session and starts again on the home screen as a guest.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutJobTest {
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
    public void signedInUserLogsOutFromTheAccountScreen() throws Exception {
        String email = AppScreens.registerUser(null);
        Activity home = ui.signIn(email);
        String authorization = SdkClient.getInstance().getDefaultHeaderManager().getHeaders().get("Authorization");
        assertNotNull("the app holds no token after sign-in", authorization);
        Activity account = ui.openAccount(home);

        // Account screen: the log out row (last of the menu rows) asks first.
        ViewGroup rows = (ViewGroup) account.findViewById(R.id.password_text).getParent();
        rows.getChildAt(5).performClick();
        Intent askIntent = ui.awaitNextStarted();
        Activity ask = ui.open(askIntent);
        assertEquals(ModalActivity.class, ask.getClass());

        // The dialog: "Are you sure you want to log out?", its log out button.
        assertNotNull(AppScreens.find(ask.getWindow().getDecorView(), android.widget.TextView.class, ask.getString(R.string.areYouSureYouWantToLogOut)));
        AppScreens.withText(ask.getWindow().getDecorView(), ask.getString(R.string.log_out)).performClick();
        AppScreens.idleUntil(ask::isFinishing);
        ShadowActivity closed = shadowOf(ask);
        assertEquals(Activity.RESULT_OK, closed.getResultCode());

        // The account screen gets the answer as Android hands it back; the app signs out and
        // starts the home screen again, now for a guest.
        shadowOf(account).receiveResult(askIntent, closed.getResultCode(), closed.getResultIntent());
        Intent next = ui.awaitNextStarted();
        assertNotNull("no screen after logging out", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse("still signed in", SessionManager.getInstance().isLoggedIn());
        assertNull("the app kept the user", SessionManager.getInstance().getUserData());
        assertNull("the app kept the user's token",
                SdkClient.getInstance().getDefaultHeaderManager().getHeaders().get("Authorization"));
        Activity guestHome = ui.open(next);
        AppScreens.await(() -> AppScreens.find(guestHome.getWindow().getDecorView(), android.widget.TextView.class, "Join rewards"),
                "the home screen does not offer a guest to join");
    }
}
