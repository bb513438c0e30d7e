package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.MFAActivity;
import com.ixverix.android.dunkindonuts.fragments.MPNRegistrationFragment;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.SessionManager;

/**
 * Phone verification after sign-up as a user does it: the new user enters a mobile number on the
 * secure sign-in step and taps "Send code"; the backend texts a code (its outbox); on the code
 * screen a wrong code is refused with the app's message, "Didn't receive a code?" opens contact
 * support, and the code that the backend sent signs the user in, verified, and the app goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationJobTest {
    private static final String PHONE = "6175550123";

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
    public void newUserVerifiesThePhoneWithTheTextedCode() throws Exception {
        String email = "new" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Activity step = ui.createAccount(email, "Passw0rd!");
        assertTrue(((FragmentActivity) step).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MPNRegistrationFragment);

        // The secure sign-in step: the mobile number, then "Send code".
        AppScreens.fill(step.findViewById(R.id.phoneInput), PHONE);
        View send = step.findViewById(R.id.bottomCTA);
        assertTrue("send code stays disabled", send.isEnabled());
        send.performClick();
        Activity codeScreen = ui.next(MFAActivity.class, ui.awaitNextStarted());

        // The backend texted a code to the number.
        String code = ui.textedCode(PHONE);

        // A wrong code is refused: the screen says the code is invalid.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(codeScreen, wrong);
        TextView error = codeScreen.findViewById(R.id.errorText);
        String invalid = codeScreen.getString(R.string.invalidCode);
        AppScreens.await(() -> error.isShown() && invalid.contentEquals(error.getText()) ? error : null, "a wrong code was not refused");
        assertTrue(!SessionManager.getInstance().isLoggedIn());

        // "Didn't receive a code?" opens contact support (the display screen's type 8).
        assertTrue(codeScreen.findViewById(R.id.noCodeView).performClick());
        Intent help = ui.awaitNextStarted();
        assertNotNull("no screen for a code not received", help);
        assertEquals(FragmentDisplayActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(8, help.getIntExtra("type", -1));

        // The texted code: the app verifies it, signs the user in and goes home.
        type(codeScreen, code);
        Intent home = ui.awaitNextStarted();
        assertNotNull("no screen after the code", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue("not signed in", SessionManager.getInstance().isLoggedIn());
        assertEquals(PHONE, SessionManager.getInstance().getUser().getPrimarySmsNumber());
        assertTrue("the app holds the phone as unverified", SessionManager.getInstance().getUser().isPrimarySmsVerified());
        assertEquals(ui.app.getString(R.string.phoneVerified), home.getBundleExtra("messageData").getString("title"));
        assertEquals(email, SessionManager.getInstance().getUser().getEmail());
        AppScreens.settleHome(ui.open(home));
        assertTrue("signed out on home", SessionManager.getInstance().isLoggedIn());

        // The backend holds the number as verified.
        JsonObject user = ui.call("GET", "/account-management/v1/users/me", null);
        assertEquals(PHONE, user.get("primarySmsNumber").getAsString());
        assertTrue(user.get("phoneVerified").getAsBoolean());
    }

    /** Types the six digits into the code fields, one a field, as the keyboard does. */
    private static void type(Activity screen, String code) throws InterruptedException {
        int[] fields = {R.id.codeField1, R.id.codeField2, R.id.codeField3, R.id.codeField4, R.id.codeField5, R.id.codeField6};
        for (int i = 0; i < 6; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
    }
}
