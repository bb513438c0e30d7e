package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.MyAccountActivity;
import com.ixverix.android.dunkindonuts.activities.PasswordActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import common.MessageBus;
import core.SdkClient;
import o.SessionManager;
import shared.HamburgerIconClickEvent;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The password change as a user does it: signed in and on the home screen, the user opens the side
 * menu, taps the account entry, taps the password row of the account screen, types the current
 * password and the new one twice and taps Done. The backend keeps the new password (it signs in,
 * the old one is refused, the old token is revoked), the app carries on with the new token, and the
 * account screen tells the user the change was saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    private static final String NEW_PASSWORD = "N3wPassw0rd!";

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
    public void signedInUserChangesPasswordFromHome() throws Exception {
        String email = AppScreens.registerUser(null);
        Activity home = ui.signIn(email);
        String oldAuthorization = SdkClient.getInstance().getDefaultHeaderManager().getHeaders().get("Authorization");
        assertNotNull("the app holds no token after sign-in", oldAuthorization);

        // Home: the side menu opens as the menu icon's tap opens it (the icon posts this event;
        // no screen of the app shows that icon, see AppScreens.openSideMenu), then its account entry.
        MessageBus.getInstance().post(new HamburgerIconClickEvent());
        idleUntil(() -> home.findViewById(R.id.loggedInMenu).isShown());
        home.findViewById(R.id.account).performClick();
        Activity account = ui.open(ui.awaitNextStarted());
        assertEquals(MyAccountActivity.class, account.getClass());

        // Account screen: the password row (second of the menu rows).
        ViewGroup rows = (ViewGroup) account.findViewById(R.id.password_text).getParent();
        rows.getChildAt(1).performClick();
        Intent passwordIntent = ui.awaitNextStarted();
        Activity password = ui.open(passwordIntent);
        assertEquals(PasswordActivity.class, password.getClass());

        // The form: current password, new password, confirmation; Done.
        AppScreens.fill(password.findViewById(R.id.current_password), AppScreens.PASSWORD);
        AppScreens.fill(password.findViewById(R.id.password), NEW_PASSWORD);
        AppScreens.fill(password.findViewById(R.id.confirm_password), NEW_PASSWORD);
        password.findViewById(R.id.bottomCTA).performClick();

        // The backend accepted the change: the screen closes with RESULT_OK.
        idleUntil(password::isFinishing);
        ShadowActivity closed = shadowOf(password);
        assertEquals(Activity.RESULT_OK, closed.getResultCode());

        // Backend: the new password signs in, the old one is refused, the old token is revoked.
        assertEquals(200, signInStatus(email, NEW_PASSWORD));
        assertEquals(400, signInStatus(email, AppScreens.PASSWORD));
        assertEquals(401, status("/account-management/v1/users/me/acme-usertoken", oldAuthorization));

        // App: its signed-in connection now carries the new token, which the backend accepts.
        String newAuthorization = SdkClient.getInstance().getDefaultHeaderManager().getHeaders().get("Authorization");
        assertTrue("the app kept the old token", !oldAuthorization.equals(newAuthorization));
        assertEquals(200, status("/account-management/v1/users/me/acme-usertoken", newAuthorization));
        assertTrue(SessionManager.getInstance().isLoggedIn());

        // The account screen gets the result as Android hands it back and shows the success note.
        shadowOf(account).receiveResult(passwordIntent, closed.getResultCode(), closed.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        View root = account.getWindow().getDecorView();
        assertNotNull("no success note", AppScreens.find(root, TextView.class, account.getString(R.string.successfullyUpdatedProfile)));
    }

    /** Runs the main looper while background answers arrive, until the condition holds (20 s at most). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The status of the app's own sign-in call (password grant) with these credentials. */
    private static int signInStatus(String email, String password) throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userName", email);
        user.addProperty("password", password);
        JsonObject body = new JsonObject();
        body.addProperty("grantType", "password");
        body.add("user", user);
        return new ApiClient().createService(base(), AuthService.class).requestToken(body.toString()).execute().code();
    }

    /** The status of a GET with the given Authorization header. */
    private static int status(String path, String authorization) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base().replaceAll("/$", "") + path).openConnection();
        connection.setRequestProperty("Authorization", authorization);
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    private static String base() {
        return DunkinSettingsManager.getApiBaseUrl(RuntimeEnvironment.getApplication());
    }
}
