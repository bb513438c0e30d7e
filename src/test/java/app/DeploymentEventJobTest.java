package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.work.WorkInfo;

import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.LauncherActivity;

import core.AppIdentity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What happened to a push notification goes to the backend as a deployment event: a signed-in
 * user dismisses one push and opens another; Android delivers each to its manifest receiver, which
 * has the app enqueue the deployment event worker with the device's push token; WorkManager runs
 * the worker, which sends the event (dismissed, opened) with the message's communication id. The
 * opened push's link opens the app through the launcher's link filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppScreens.DeviceToken.class)
public class DeploymentEventJobTest {
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
        AppScreens.WorkDriver.start(ui.app);
    }

    @After
    public void stopBackend() {
        ui.stop();
    }

    @Test
    public void dismissedAndOpenedPushesSendTheirEvents() throws Exception {
        String email = AppScreens.registerUser(null);
        ui.signIn(email);

        // The user swipes a push away.
        deliver(new DismissedReceiver(), new Intent().putExtra("scid", "message-1"));
        JsonObject dismissed = ui.awaitDeviceEvent(email, "deployevents", 1);
        assertEquals("DISMISSED", dismissed.get("eventName").getAsString());
        assertEquals("message-1", dismissed.get("serviceCommunicationId").getAsString());
        assertEquals(AppScreens.DeviceToken.TOKEN, dismissed.get("deviceToken").getAsString());
        assertEquals(AppIdentity.getAppId(ui.app), dismissed.get("applicationId").getAsString());
        assertEquals("ANDROID", dismissed.get("osName").getAsString());

        // The user taps another, which links to the rewards page: the link opens in the app.
        deliver(new MobilePushOpenReceiver(), new Intent().putExtra("scid", "message-2").putExtra("mobileAppLink", "dunkin://perks"));
        Intent open = ui.awaitNextStarted();
        assertNotNull("the opened push started nothing", open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("dunkin://perks", String.valueOf(open.getData()));
        ResolveInfo target = ui.app.getPackageManager().resolveActivity(open, 0);
        assertEquals(LauncherActivity.class.getName(), target.activityInfo.name);
        JsonObject opened = ui.awaitDeviceEvent(email, "deployevents", 2);
        assertEquals("OPENED", opened.get("eventName").getAsString());
        assertEquals("message-2", opened.get("serviceCommunicationId").getAsString());
        assertEquals(AppScreens.DeviceToken.TOKEN, opened.get("deviceToken").getAsString());

        // WorkManager ran the worker to success.
        AppScreens.idleUntil(() -> {
            try {
                return AppScreens.WorkDriver.states(ui.app, "deployment_events").contains(WorkInfo.State.SUCCEEDED);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Delivers the broadcast to the receiver that the manifest declares, as Android does. */
    private void deliver(BroadcastReceiver receiver, Intent intent) throws Exception {
        ComponentName component = new ComponentName(ui.app, receiver.getClass());
        assertTrue(ui.app.getPackageManager().getReceiverInfo(component, 0) != null);
        receiver.onReceive(ui.app, intent.setComponent(component));
    }
}
