package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.dunkinbrands.otgo.R;
import com.google.firebase.messaging.RemoteMessage;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LauncherActivity;
import com.ixverix.android.dunkindonuts.activities.PerksActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * A push message as Firebase delivers it to the app's messaging service: the service posts the
 * notification it builds (the app's name, the message's text); opening it reaches the app's open
 * receiver, which opens the app at the screen the message's link names (the offers, here); swiping
 * it away reaches the app's dismiss receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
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
    public void deliveredMessageIsShownAndOpensTheScreenItsLinkNames() throws Exception {
        // The app has run before (a guest at home), and is in the background when the push comes.
        ui.launchToHome();

        // Firebase hands the message to the service that the manifest declares for its messaging event.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(ui.app.getPackageName());
        List<ResolveInfo> services = ui.app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(PushMessagingService.class.getName(), services.get(0).serviceInfo.name);
        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("google.message_id", "0:1");
        data.putString("title", "Double points today");
        data.putString("message", "Order ahead today and earn double points");
        data.putString("mobileAppLink", "dunkin://perks");
        data.putString("scid", "campaign-7");
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));

        // The notification: the app's name over the message's text, on the app's channel.
        NotificationManager notifications = ui.app.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification shown = posted.get(0);
        assertEquals(ui.app.getString(com.apptimize.lib.R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Order ahead today and earn double points", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(ui.app.getString(R.string.channel_id), shown.getChannelId());
        assertNotNull(notifications.getNotificationChannel(ui.app.getString(R.string.channel_id)));

        // Swiping it away: its delete intent reaches the dismiss receiver with the message's data.
        ShadowPendingIntent dismiss = shadowOf(shown.deleteIntent);
        Intent dismissed = dismiss.getSavedIntent();
        assertEquals(new ComponentName(ui.app, DismissedReceiver.class), dismissed.getComponent());
        assertEquals("campaign-7", dismissed.getStringExtra("scid"));
        assertTrue(receivers(dismissed).contains(DismissedReceiver.class.getName()));

        // Opening it: its content intent reaches the open receiver, which opens the message's link
        // in the app; the link starts the app's launcher, which opens the offers screen.
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(new ComponentName(ui.app, MobilePushOpenReceiver.class), opened.getComponent());
        assertTrue(receivers(opened).contains(MobilePushOpenReceiver.class.getName()));
        shown.contentIntent.send();
        Intent link = ui.awaitNextStarted();
        assertNotNull("opening the notification started nothing", link);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("dunkin://perks", link.getDataString());
        ResolveInfo target = ui.app.getPackageManager().resolveActivity(link, 0);
        assertNotNull("no screen of the app takes the link", target);
        assertEquals(LauncherActivity.class.getName(), target.activityInfo.name);
        // The launcher routes the link once the app's data is loaded (after a short delay, as the app
        // ran before): home, which opens the offers screen that the link names.
        ui.open(new Intent(link).setComponent(new ComponentName(ui.app, LauncherActivity.class)));
        AppScreens.settle();
        ui.next(HomeActivity.class, ui.awaitNextStarted());
        AppScreens.settle();
        ui.next(PerksActivity.class, ui.awaitNextStarted());
    }

    private List<String> receivers(Intent intent) {
        return ui.app.getPackageManager().queryBroadcastReceivers(intent, 0).stream()
                .map(r -> r.activityInfo.name).collect(java.util.stream.Collectors.toList());
    }
}
