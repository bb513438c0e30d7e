package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingActivity;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingTutorialActivity;

import common.OnboardingPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new loyalty member's onboarding as the app runs it: after the first sign-in, home sees from
 * the backend's loyalty account that the member is new and opens the welcome; its tour button
 * opens the tour, which the member leaves for home; the welcome is not offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {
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
    public void aNewMemberIsWelcomedAndTakesTheTour() throws Exception {
        Activity form = ui.openSignInForm();
        AppScreens.fill(form.findViewById(R.id.email), AppScreens.registerUser("3"));
        AppScreens.fill(form.findViewById(R.id.password), AppScreens.PASSWORD);
        form.findViewById(R.id.loginButton).performClick();
        Activity home = ui.next(HomeActivity.class, ui.awaitNextStarted());
        AppScreens.settleHome(home);

        // Home opens the welcome for the member that the backend's loyalty account calls new.
        assertTrue(DunkinSettingsManager.getInstance().getUserLoyaltyData().isNewMember());
        Activity welcome = ui.next(WelcomeOnBoardingActivity.class, ui.awaitNextStarted());
        assertTrue(OnboardingPreferences.getInstance().hasSeenWelcomeOnboarding());

        // The welcome's tour button opens the tour in place of the welcome.
        assertTrue(AppScreens.withText(welcome.getWindow().getDecorView(), welcome.getString(R.string.loyalty_club_dunkin_tour)).performClick());
        Intent tourIntent = ui.awaitNextStarted();
        assertTrue(welcome.isFinishing());
        Activity tour = ui.next(WelcomeOnBoardingTutorialActivity.class, tourIntent);
        assertNotNull(tour.findViewById(R.id.animationView));

        // Leaving the tour returns home, and home does not offer the welcome again.
        tour.onBackPressed();
        assertTrue(tour.isFinishing());
        assertEquals(null, ui.awaitNextStarted());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
    }
}
