/*
 * Schedules a repeating wake-up alarm that broadcasts to DeviceCheckInReceiver with the app name
 * as an extra, reached through a lazily created singleton.
 */
package com.ixsavio.mobile.event.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixsavio.mobile.event.message.DeviceCheckInReceiver;

import java.util.concurrent.TimeUnit;

public class DeviceCheckInTask {
    private static DeviceCheckInTask mInstance;
    private static final String TAG = DeviceCheckInTask.class.getCanonicalName();

    private DeviceCheckInTask() {
    }

    public static DeviceCheckInTask getInstance() {
        if (mInstance == null) {
            mInstance = new DeviceCheckInTask();
        }

        return mInstance;
    }

    public void registerDeviceCheckinTimer(final Context context, String appName, int intervalMinutes) {

        Log.d(TAG, "Trying to cron this task every minutes: " + intervalMinutes);

        // A zero or negative interval schedules nothing and leaves any alarm already set in place.
        if (intervalMinutes > 0) {
            final Intent intent = new Intent(context, DeviceCheckInReceiver.class);
            intent.putExtra("APP_NAME", appName);
            // Request code 0 and the same receiver intent match any earlier PendingIntent, so
            // setRepeating below replaces a previously registered alarm instead of adding a second
            // one.
            final PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // Example: 30 minutes gives a repeat period of 1,800,000 ms. The first broadcast fires
            // 15 s from now in wall-clock time and wakes the device.
            long elapsedTime = TimeUnit.MINUTES.toMillis(intervalMinutes);
            long firstRun = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(15);

            am.setRepeating(AlarmManager.RTC_WAKEUP, firstRun, elapsedTime, sender);
        }
    }

}
