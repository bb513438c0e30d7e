package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import com.google.gson.JsonObject;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;

import core.AppIdentity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Push registration: once a user has signed in, the home screen registers the device's push token
 * with the backend, and the backend records the opt-in that follows; when the user turns the app's
 * notifications off in Android's settings and comes back to the app, the app opts the device out
 * there. (The app does this from the home screen; its registration and opt-in workers are
 * scheduled by nothing.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppScreens.DeviceToken.class, AppScreens.PlayServices.class})
public class NotificationRegistrationJobTest {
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
    public void signInRegistersTheDeviceAndTurningNotificationsOffOptsItOut() throws Exception {
        String email = AppScreens.registerUser(null);
        ui.signIn(email);

        JsonObject registration = ui.awaitDeviceEvent(email, "registration", 1);
        assertEquals(AppScreens.DeviceToken.TOKEN, registration.get("deviceToken").getAsString());
        assertEquals(AppIdentity.getAppId(ui.app), registration.get("applicationId").getAsString());
        assertEquals(Build.MODEL, registration.get("deviceModel").getAsString());
        assertEquals("ANDROID", registration.get("osName").getAsString());
        JsonObject optIn = ui.awaitDeviceEvent(email, "checkindevice", 1);
        assertEquals(AppScreens.DeviceToken.TOKEN, optIn.get("deviceToken").getAsString());
        assertFalse(optIn.get("subscriptionOptoutFlag").getAsBoolean());

        // Notifications off in Android's settings; the user comes back to the app's home screen.
        shadowOf(ui.app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ui.open(new Intent(ui.app, HomeActivity.class));
        JsonObject optOut = ui.awaitDeviceEvent(email, "checkindevice", 2);
        assertEquals(AppScreens.DeviceToken.TOKEN, optOut.get("deviceToken").getAsString());
        assertTrue(optOut.get("subscriptionOptoutFlag").getAsBoolean());
        assertEquals("one registration", 1, ui.backend.deviceEvents(email).stream()
                .filter(e -> "registration".equals(e.get("type").getAsString())).count());
    }
}
