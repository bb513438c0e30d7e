package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.activities.ProfileActivity;

import core.SdkClient;
import o.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editing the profile as a user does it: signed in, the user opens the account screen from the
 * side menu and its profile row; the form shows the account as the backend holds it; the user
 * changes the first name and adds a phone number and zip code, and taps Done. The backend keeps
 * the changes and the app holds the user as the backend now answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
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
    public void signedInUserEditsTheProfile() throws Exception {
        String email = AppScreens.registerUser(null);
        Activity account = ui.openAccount(ui.signIn(email));

        // Account screen: the profile row (first of the menu rows).
        ViewGroup rows = (ViewGroup) account.findViewById(R.id.password_text).getParent();
        rows.getChildAt(0).performClick();
        Activity profile = ui.open(ui.awaitNextStarted());
        assertEquals(ProfileActivity.class, profile.getClass());

        // The form shows the account as the backend holds it.
        AppScreens.await(() -> "Test".equals(text(profile, R.id.first_name)) ? Boolean.TRUE : null, "the profile never showed the user");
        assertEquals("User", text(profile, R.id.last_name));
        assertEquals(email, text(profile, R.id.email_address));

        // The user's changes, then Done.
        AppScreens.fill(profile.findViewById(R.id.first_name), "Tess");
        AppScreens.fill(profile.findViewById(R.id.phone_number), "6175550123");
        AppScreens.fill(profile.findViewById(R.id.zip_code), "02108");
        profile.findViewById(R.id.bottomCTA).performClick();
        AppScreens.idleUntil(profile::isFinishing);

        // The backend holds the new name, phone and zip; the rest is as it was.
        JsonObject user = JsonParser.parseString(SdkClient.getInstance().getDefaultHeaderManager()
                .createService(AccountApi.class).fetchUrl("/account-management/v1/users/me").execute().body()).getAsJsonObject();
        assertEquals("Tess", user.get("firstName").getAsString());
        assertEquals("User", user.get("lastName").getAsString());
        assertEquals("6175550123", user.get("primarySmsNumber").getAsString());
        assertEquals("02108", user.get("zip").getAsString());
        assertEquals(email, user.get("email").getAsString());

        // The app read the user back after saving.
        assertEquals("Tess", SessionManager.getInstance().getUser().getFirstName());
        assertEquals("02108", SessionManager.getInstance().getUser().getZip());
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }

    private static String text(Activity screen, int field) {
        return AppScreens.find(screen.findViewById(field), EditText.class).getText().toString();
    }
}
