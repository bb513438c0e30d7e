package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
import com.ixverix.android.dunkindonuts.activities.RegistrationActivity;
import com.ixverix.android.dunkindonuts.fragments.MPNRegistrationFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.UserService;
import o.SessionManager;

/**
 * The create-account job as a user does it: from the home screen a guest taps "Join rewards",
 * follows "Log in" and then the sign-in form's "Sign up" link to the create-account screen, fills
 * in name, email, password and ZIP and taps the submit button. The app validates and registers the
 * user on the backend and goes on to its next step, the secure sign-in (phone verification) screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {
    private static final String PASSWORD = "Passw0rd!";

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
    public void guestCreatesAccountFromHome() throws Exception {
        String email = "new" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        assertTrue(emailAvailable(email));

        // Launcher -> home screen, as Android starts the app; no one is signed in.
        Activity screen = ui.launchToHome();
        assertFalse(SessionManager.getInstance().isLoggedIn());

        // Home: "Join rewards" opens the sign-up and sign-in screen; its "Log in" link the sign-in form.
        AppScreens.withText(screen.getWindow().getDecorView(), ui.app.getString(R.string.join_rewards)).performClick();
        screen = ui.open(ui.awaitNextStarted());
        assertEquals(LoginActivity.class, screen.getClass());
        TextView prompt = screen.findViewById(R.id.loginPrompt);
        ClickableSpan[] links = ((Spanned) prompt.getText()).getSpans(0, prompt.length(), ClickableSpan.class);
        assertEquals("the log-in link of the prompt", 1, links.length);
        links[0].onClick(prompt);
        screen = ui.open(ui.awaitNextStarted());
        assertEquals(FragmentDisplayActivity.class, screen.getClass());

        // The sign-in form's "Sign up" link: the sign-up step, which hands on to the create-account screen.
        TextView signUp = screen.findViewById(R.id.signUpText);
        assertEquals(ui.app.getString(R.string.sign_up), signUp.getText().toString());
        signUp.performClick();
        screen = ui.open(ui.awaitNextStarted());
        assertEquals(FragmentDisplayActivity.class, screen.getClass());
        screen = ui.open(ui.awaitNextStarted());
        assertEquals(RegistrationActivity.class, screen.getClass());

        // The form: first and last name, email, password, ZIP; then submit.
        AppScreens.fill(screen.findViewById(R.id.first_name), "Robin");
        AppScreens.fill(screen.findViewById(R.id.last_name), "Baker");
        View form = screen.findViewById(R.id.form);
        AppScreens.fill(form.findViewById(R.id.emailField), email);
        AppScreens.fill(form.findViewById(R.id.passwordField), PASSWORD);
        AppScreens.fill(form.findViewById(R.id.zipField), "02169");
        View submit = screen.findViewById(R.id.submitButton);
        assertTrue("submit stays disabled with the form filled", submit.isEnabled());
        submit.performClick();

        // Registered on the backend (validated, then created), the app keeps the new user and its
        // sign-in data and moves on to its next step: the secure sign-in (phone verification) screen.
        Intent next = ui.awaitNextStarted();
        assertNotNull("no screen after registration", next);
        assertEquals(FragmentDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("type", -1));
        assertTrue(next.getBooleanExtra("fromRegistration", false));
        screen = ui.open(next);
        Fragment step = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue("not the phone verification step: " + step, step instanceof MPNRegistrationFragment);
        assertEquals(email, UserService.getInstance().getUserData_2().getEmail());
        assertEquals("Robin", UserService.getInstance().getUserData_2().getFirstName());
        assertEquals(email, DunkinApplication.getInstance().getLoginData().getEmail());
        // The backend holds the account (its email is taken now) and sent the welcome email.
        assertFalse("the backend has no such user", emailAvailable(email));
        assertTrue(ui.backend.sentMessages().stream().anyMatch(m -> email.equals(m.get("to").getAsString())
                && "Welcome".equals(m.get("subject").getAsString())));
    }

    /** The backend's answer to the app's email-availability call. */
    private static boolean emailAvailable(String email) throws Exception {
        String base = DunkinSettingsManager.getApiBaseUrl(RuntimeEnvironment.getApplication());
        String body = new ApiClient().createService(base, AccountApi.class).checkEmailAvailability(email).execute().body();
        return JsonParser.parseString(body).getAsJsonObject().get("available").getAsBoolean();
    }
}
