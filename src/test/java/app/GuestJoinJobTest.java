package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
import com.ixverix.android.dunkindonuts.activities.PerksActivity;
import com.ixverix.android.dunkindonuts.activities.RegistrationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A guest joins the rewards programme from the screens that offer it: home's "Join rewards" opens
 * the join screen, whose "Sign up" button goes to sign-up (the display screen's type 6) and on to
 * the create-account form; the side menu's offers and rewards show a guest the programme's header,
 * whose join button goes to sign-up too.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestJoinJobTest {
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
    public void theJoinScreensSignUpButtonOpensTheCreateAccountForm() throws Exception {
        Activity home = ui.launchToHome();
        assertTrue(AppScreens.withText(home.getWindow().getDecorView(), home.getString(R.string.join_rewards)).performClick());
        Activity join = ui.next(LoginActivity.class, ui.awaitNextStarted());

        View signUp = join.findViewById(R.id.signUpButton);
        assertNotNull("the join screen has no sign up button", signUp);
        assertTrue(signUp.performClick());
        Intent next = ui.awaitNextStarted();
        assertNotNull("sign up opened nothing", next);
        assertEquals(FragmentDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("type", -1));
        ui.open(next);
        ui.next(RegistrationActivity.class, ui.awaitNextStarted());
    }

    @Test
    public void theGuestOffersHeadersJoinButtonOpensSignUp() throws Exception {
        Activity home = ui.launchToHome();
        assertTrue(AppScreens.withText(AppScreens.openSideMenu(home), home.getString(R.string.offers_and_rewards)).performClick());
        Activity perks = ui.next(PerksActivity.class, ui.awaitNextStarted());

        View join = AppScreens.await(() -> {
            View button = perks.findViewById(R.id.joinButton);
            return button != null && button.isShown() ? button : null;
        }, "the offers screen shows a guest no join button");
        assertTrue(join.performClick());
        Intent next = ui.awaitNextStarted();
        assertNotNull("join opened nothing", next);
        assertEquals(FragmentDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("type", -1));
    }
}
