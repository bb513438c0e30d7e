package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingActivity;
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingTutorialActivity;
import com.squareup.otto.Subscribe;

import common.CancelOnboardingEvent;
import common.MessageBus;
import common.OnboardingPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A new loyalty member's onboarding as the app runs it: after the first sign-in, home sees from
 * the backend's loyalty account that the member is new and opens the welcome; its tour button
 * opens the tour, whose animation plays and, at its end, closes the tour and cancels the onboarding
 * (the welcome came from home); home stays, and the welcome is not offered again.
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
        // The tour's window shows, as on a device (Robolectric marks a window visible only when
        // asked), since Lottie plays only in a shown window; and the screen draws a frame as the
        // looper's clock goes (a paused choreographer), not every frame at once in each idle.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        ShadowChoreographer.setPaused(true);
        List<CancelOnboardingEvent> cancels = new ArrayList<>();
        MessageBus.getInstance().register(new Object() {
            @Subscribe
            public void onCancel(CancelOnboardingEvent event) {
                cancels.add(event);
            }
        });
        Activity tour = ui.next(WelcomeOnBoardingTutorialActivity.class, tourIntent);

        // The tour plays the animation that its layout names.
        LottieAnimationView animation = tour.findViewById(R.id.animationView);
        LottieComposition composition = AppScreens.await(animation::getComposition, "the tour's animation did not load");
        assertTrue(composition.getDuration() > 0);
        assertTrue(animation.isAnimating());

        // Home opened the welcome from home, so the end of the animation closes the tour and
        // cancels the onboarding; home stays, and does not offer the welcome again.
        assertFalse(tour.isFinishing());
        AppScreens.idleUntil(tour::isFinishing);
        assertEquals(1f, animation.getProgress(), 0f);
        assertFalse(animation.isAnimating());
        assertEquals(1, cancels.size());
        assertEquals(null, ui.awaitNextStarted());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
    }
}
