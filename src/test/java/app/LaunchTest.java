package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.dunkinbrands.otgo.R;

import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LauncherActivity;
import com.ixverix.android.dunkindonuts.fragments.HomeFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/**
 * The start: the manifest's launcher loads the settings from the local backend and opens the home
 * screen, which then builds.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty(DunkinSettingsManager.API_BASE_URL, backend.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty(DunkinSettingsManager.API_BASE_URL);
        backend.stop();
    }

    @Test
    public void launcherLoadsSettingsAndOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();

        Intent next = null;
        long end = System.currentTimeMillis() + 20_000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the launcher opens a screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("UP", DunkinSettingsManager.getInstance().getAppSettings().getServerStatus());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        NavHostFragment tabs = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        assertTrue("the home tab is shown", tabs.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
    }
}
