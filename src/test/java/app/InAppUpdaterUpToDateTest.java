package app;

import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app updater when the backend's app settings (as seeded) name the app's own version: the
 * side menu offers no update. A class of its own, since the app keeps the settings it loaded in
 * its static managers for the rest of a run.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdaterUpToDateTest {
    private final AppScreens ui = new AppScreens();

    @After
    public void stopBackend() {
        ui.stop();
    }

    @Test
    public void theAppsOwnVersionInTheSettingsOffersNoUpdate() throws Exception {
        assertNull(InAppUpdaterJobTest.updateButton(ui.launchToHome()));
    }
}
