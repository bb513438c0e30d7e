package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forgotten password as a user meets it: on the sign-in form the user types the email, taps
 * "Forgot password?", and sends the form that opens with the email filled in; the backend mails the
 * account's reset code and the app tells the user to check the email.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {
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
    public void userAsksForAPasswordResetFromTheSignInForm() throws Exception {
        String email = AppScreens.registerUser(null);
        int sentBefore = ui.backend.sentMessages().size();

        // The sign-in form: the email typed, then the "Forgot password?" link.
        Activity signIn = ui.openSignInForm();
        AppScreens.fill(signIn.findViewById(R.id.email), email);
        AppScreens.withText(signIn.getWindow().getDecorView(), signIn.getString(R.string.forgot_password)).performClick();
        Activity forgot = ui.open(ui.awaitNextStarted());
        assertEquals(FragmentDisplayActivity.class, forgot.getClass());

        // The forgot password form comes with the email of the sign-in form; Submit sends it.
        AppScreens.idleUntil(() -> forgot.findViewById(R.id.email_address) != null);
        assertEquals(email, AppScreens.find(forgot.findViewById(R.id.email_address), android.widget.EditText.class).getText().toString());
        forgot.findViewById(R.id.bottomCTA).performClick();

        // The app tells the user the email went out, and closes the form.
        Intent sent = ui.awaitNextStarted();
        assertNotNull("no screen after sending", sent);
        assertEquals(ModalActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(forgot.getString(R.string.email_sent), sent.getBundleExtra("args").getString("title"));
        assertTrue(forgot.isFinishing());

        // The backend mailed the reset code to the account's address.
        assertEquals(sentBefore + 1, ui.backend.sentMessages().size());
        JsonObject mail = ui.backend.sentMessages().get(sentBefore);
        assertEquals(email, mail.get("to").getAsString());
        assertTrue(mail.toString(), mail.get("subject").getAsString().contains("Reset"));
    }
}
