package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.MFAActivity;

import o.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A member whose mobile number is not verified signs in from the app's start: the sign-in form
 * sends the member to the secure sign-in screen (NumberVerifyFragment, with the masked number);
 * its "Send code" opens the code screen, the backend texts a code to the number, and the texted
 * code signs the member in and the app goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberVerifyJobTest {
    private static final String PHONE = "6175550142";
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
    public void memberWithUnverifiedPhoneSendsTheCodeAndSignsIn() throws Exception {
        String email = AppScreens.registerUserWithUnverifiedPhone(PHONE);

        // The secure sign-in screen with the number's last four digits and "Send code".
        Activity secure = ui.openSecureSignIn(email).requireActivity();
        android.view.View root = secure.getWindow().getDecorView();
        assertEquals("(\u2022\u2022\u2022) \u2022\u2022\u2022-0142", AppScreens.shownText(root, R.id.maskedPhoneText));
        assertTrue(AppScreens.withText(root, secure.getString(R.string.sendCode)).performClick());

        // The code screen; the backend texts the code to the number, and the code signs in.
        Activity codeScreen = ui.next(MFAActivity.class, ui.awaitNextStarted());
        String code = ui.textedCode(PHONE);
        int[] fields = {R.id.codeField1, R.id.codeField2, R.id.codeField3, R.id.codeField4, R.id.codeField5, R.id.codeField6};
        for (int i = 0; i < 6; i++) {
            ((EditText) codeScreen.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
        Intent home = ui.awaitNextStarted();
        assertNotNull("no screen after the code", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue("not signed in", SessionManager.getInstance().isLoggedIn());
        assertEquals(email, SessionManager.getInstance().getUser().getEmail());
        ui.open(home);
        assertTrue("the backend holds the number as not verified", ui.call("GET", "/account-management/v1/users/me?creditcard=false", null)
                .get("phoneVerified").getAsBoolean());
    }
}
