package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.ProfileActivity;
import com.ixverix.android.dunkindonuts.dialogs.AccountDeletionAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Deleting the account as a user starts it: signed in, the user opens the account screen from the
 * side menu, its profile row, and taps the profile's delete row; the app asks in its account
 * deletion dialog, and the user confirms. The job ends there: no call in the app deletes a user on
 * the backend (its account APIs have no such call); the confirmation only marks the profile screen
 * to go home when it is next resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountJobTest {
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
    public void signedInUserConfirmsTheAccountDeletion() throws Exception {
        String email = AppScreens.registerUser(null);
        Activity account = ui.openAccount(ui.signIn(email));

        // Account screen: the profile row (first of the menu rows); the profile's delete row.
        ViewGroup rows = (ViewGroup) account.findViewById(R.id.password_text).getParent();
        rows.getChildAt(0).performClick();
        Activity profile = ui.next(ProfileActivity.class, ui.awaitNextStarted());
        AppScreens.withText(profile.getWindow().getDecorView(), profile.getString(R.string.deleteMyAccount)).performClick();

        // The account deletion dialog asks; the user confirms with its delete button.
        DialogFragment ask = AppScreens.await(() -> (DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager()
                .findFragmentByTag(AccountDeletionAlertDialog.TAG), "no account deletion dialog");
        assertTrue(ask instanceof AccountDeletionAlertDialog);
        AppScreens.idleUntil(() -> ask.getView() != null);
        View dialog = ask.getView();
        assertNotNull(AppScreens.find(dialog, TextView.class, profile.getString(R.string.areYouSureYouWantToDelete)));
        assertNotNull(AppScreens.find(dialog, TextView.class, profile.getString(R.string.noDontDelete)));
        AppScreens.withText(dialog, profile.getString(R.string.delete)).performClick();
        AppScreens.idleUntil(() -> !ask.isAdded());
        assertEquals(ProfileActivity.class, profile.getClass());
    }
}
