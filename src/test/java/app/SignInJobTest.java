package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;

import o.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in job as a user does it: from the home screen a guest taps "Join rewards", then "Log in"
 * on the sign-up and sign-in screen, fills in the sign-in form of a user registered on the backend
 * and taps the sign-in button; the app signs in against the backend and goes back home signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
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
    public void registeredUserSignsInFromHome() throws Exception {
        String email = AppScreens.registerUser(null);

        // Launcher -> home screen, as Android starts the app.
        Activity screen = ui.launchToHome();
        assertFalse(SessionManager.getInstance().isLoggedIn());

        // Home: the guest header's "Join rewards" opens the sign-up and sign-in screen.
        AppScreens.withText(screen.getWindow().getDecorView(), "Join rewards").performClick();
        screen = ui.open(ui.awaitNextStarted());
        assertEquals(LoginActivity.class, screen.getClass());

        // "Already have an account? Log in": the link opens the sign-in form.
        TextView prompt = screen.findViewById(R.id.loginPrompt);
        ClickableSpan[] links = ((Spanned) prompt.getText()).getSpans(0, prompt.length(), ClickableSpan.class);
        assertEquals("the log-in link of the prompt", 1, links.length);
        links[0].onClick(prompt);
        screen = ui.open(ui.awaitNextStarted());
        assertEquals(FragmentDisplayActivity.class, screen.getClass());

        // The form: email, password, sign in. A mistyped email is cleared with the field's clear icon.
        android.view.View emailField = screen.findViewById(R.id.email);
        AppScreens.fill(emailField, "typo@example.com");
        assertTrue("the clear icon does nothing", emailField.findViewById(R.id.clearView).performClick());
        assertEquals("", ((com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) emailField).getValue());
        AppScreens.fill(screen.findViewById(R.id.email), email);
        AppScreens.fill(screen.findViewById(R.id.password), AppScreens.PASSWORD);
        screen.findViewById(R.id.loginButton).performClick();

        // Signed in against the backend, the app goes home as the signed-in user.
        Intent home = ui.awaitNextStarted();
        assertNotNull("no screen after sign-in", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue("not signed in", SessionManager.getInstance().isLoggedIn());
        assertEquals(email, SessionManager.getInstance().getUser().getEmail());
    }
}
