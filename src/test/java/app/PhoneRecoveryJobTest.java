package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.fragments.PhoneRecoveryDropDownFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A member whose phone can't get the sign-in code: from the app's start to the secure sign-in
 * screen (as NumberVerifyJobTest), "Use a new phone number" has the backend mail the account
 * recovery to the member's email, and the recovery sheet opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneRecoveryJobTest {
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
    public void memberUsesANewPhoneNumberAndTheBackendMailsTheRecovery() throws Exception {
        String email = AppScreens.registerUserWithUnverifiedPhone("6175550142");
        Fragment secure = ui.openSecureSignIn(email);
        int sentBefore = ui.backend.sentMessages().size();

        assertTrue(AppScreens.withText(secure.requireView(), secure.getString(R.string.new_phone_number_small)).performClick());
        Fragment sheet = AppScreens.await(() -> secure.getChildFragmentManager().findFragmentByTag("PhoneRecoveryDropDownFragment"),
                "the recovery sheet never opened");
        assertEquals(PhoneRecoveryDropDownFragment.class, sheet.getClass());
        assertTrue(((PhoneRecoveryDropDownFragment) sheet).getDialog().isShowing());

        // The backend mailed the recovery to the member's email.
        assertEquals(sentBefore + 1, ui.backend.sentMessages().size());
        JsonObject mail = ui.backend.sentMessages().get(sentBefore);
        assertEquals(email, mail.get("to").getAsString());
        assertEquals("Recover your account", mail.get("subject").getAsString());
    }
}
