package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LauncherActivity;
import com.ixverix.android.dunkindonuts.activities.PerksActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A link opened while the app shows home: the manifest's launcher takes the link and starts home
 * again (CLEAR_TOP and SINGLE_TOP), which Android hands to the open home; home passes it to its
 * home tab (onNewIntent, through the navigation host), which opens the offers screen that the link
 * names. This is also the way by which home shows its in-app message after a rewards link.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenHomeLinkJobTest {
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
    public void theOpenHomeFollowsALink() throws Exception {
        Activity home = ui.launchToHome();
        AppScreens.settleHome(home);
        while (shadowOf(ui.app).getNextStartedActivity() != null) {
            // what home started on its own
        }

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dunkin://perks"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(ui.app.getPackageName());
        assertEquals(LauncherActivity.class.getName(), ui.app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ui.open(link.setClassName(ui.app, LauncherActivity.class.getName()));
        // A launcher started over screens already open routes after half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ui.deliver(home, ui.awaitNextStarted());

        ui.next(PerksActivity.class, ui.awaitNextStarted());
        assertFalse(home.isFinishing());
    }
}
