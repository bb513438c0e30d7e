package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.ixverix.android.dunkindonuts.data.InAppMessagingPage;

import java.util.List;

import o.FeatureFlags;
import o.InAppMessageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's in-app message, as far as it runs here: the app's start loads the backend's
 * takeovers, and o.InAppMessageManager keeps the home takeover's page for this screen density
 * (its image and alt text). Home asks the manager to show it (HomeFragment, one second after the
 * home tab shows), but the manager shows nothing while the in-app messaging feature flag is off,
 * and the flag service (Apptimize) is a stand-in that keeps every flag off; so the modal and its
 * dismissal cannot be reached from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMessageJobTest {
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
    public void theStartLoadsTheBackendsHomeTakeover() throws Exception {
        ui.launchToHome();

        List<InAppMessagingPage> pages = InAppMessageManager.getInstance().getActionsFor(InAppMessageManager.ScreenName.HOME.getLabel());
        assertNotNull("no home message loaded", pages);
        assertEquals(1, pages.size());
        assertEquals("image", pages.get(0).getType());
        assertEquals("https://example.com/img/it1-mdpi.png", pages.get(0).getUrl());
        assertEquals("New: cold brew. Try our cold brew", pages.get(0).getAltText());

        // The step that cannot run: the feature flag that the show waits on is off.
        assertFalse(FeatureFlags.isInAppMessagingEnabled());
    }
}
