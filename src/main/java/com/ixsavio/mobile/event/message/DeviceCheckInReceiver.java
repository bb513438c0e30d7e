/*
 * Broadcast receiver that, once a device ARN is stored, compares the current push-notification
 * permission with the value saved under a per-app key. It records a DeviceCheckIn event through
 * EpsilonMessagingService only when no value was saved yet or the value has changed. It then saves
 * the new value, so the same state is not reported twice. The event's opt-out flag is the inverse
 * of the push state.
 */
package com.ixsavio.mobile.event.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.amazonaws.util.StringUtils;
import com.ixsavio.mobile.R;
import com.ixsavio.mobile.event.model.DeviceCheckIn;
import com.ixsavio.mobile.event.type.EventType;
import com.ixsavio.mobile.message.EpsilonMessagingService;
import com.ixsavio.mobile.util.DeviceUtil;
import com.ixsavio.mobile.util.SharedPrefsUtil;

import java.util.Calendar;

public class DeviceCheckInReceiver extends BroadcastReceiver
{
   private static final String TAG = DeviceCheckInReceiver.class.getCanonicalName();

   @Override
   public void onReceive(Context context, Intent intent)
   {
      Log.d(TAG, "Received call to executed device check in...");
      SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(context.getApplicationContext()
            .getString(R.string.epsilon_preferences));
      String appName = intent.getStringExtra("APP_NAME");
      // An empty default skips the whole check until DEVICE_ARN holds a value.
      String deviceArn = sharedPrefsUtil.getString(context, "DEVICE_ARN", "");
      
      if (deviceArn != null && !deviceArn.equals(""))
      {
         // The key is per app; for example, appName "shop" gives
         // "SHOP_IS_PUSH_NOTIFICATION_ENABLED".
         String isPushNotificationEnabledKey = String.format("%s_IS_PUSH_NOTIFICATION_ENABLED",
               StringUtils.upperCase(appName));
         boolean isPushNotificationCurrentlyEnabled = DeviceUtil.isPushNotificationEnabled(context);
         Context appContext = context.getApplicationContext();
         // On the first check for this key there is nothing to compare against, so the current
         // state is always reported.
         if (!sharedPrefsUtil.containsKey(appContext, isPushNotificationEnabledKey))
         {
            recordEvent(context, sharedPrefsUtil, isPushNotificationCurrentlyEnabled);
            // The flag is saved after recording, so if recordEvent throws, the state stays unsaved
            // and the next broadcast reports it again.
            sharedPrefsUtil.setBoolean(appContext, isPushNotificationEnabledKey, isPushNotificationCurrentlyEnabled);
         }
         else
         {
            // The false default is not reached here, because the key is known to exist.
            boolean isPushNotificationPreviouslyEnabled = sharedPrefsUtil.getBoolean(appContext,
                  isPushNotificationEnabledKey, false);
            // Only a change, such as stored true and now false, sends an event; repeated
            // broadcasts with the same permission send nothing.
            if (isPushNotificationCurrentlyEnabled != isPushNotificationPreviouslyEnabled)
            {
               recordEvent(context, sharedPrefsUtil, isPushNotificationCurrentlyEnabled);
               sharedPrefsUtil.setBoolean(appContext, isPushNotificationEnabledKey,
                     isPushNotificationCurrentlyEnabled);
            }
         }
      }
   }

   /**
    * Stamps the event with the current time and with the device ARN read again from prefs, then
    * sends it to the destination named by the sqs_arn_registration string resource.
    */
   private static void recordEvent(Context context, SharedPrefsUtil sharedPrefsUtil,
         boolean isPushNotificationEnabled)
   {
      DeviceCheckIn deviceCheckIn = new DeviceCheckIn();
      deviceCheckIn.setAppId(context.getApplicationContext().getString(R.string.sns_arn));
      deviceCheckIn.setEventTime(Calendar.getInstance().getTime());
      deviceCheckIn.setEventType(EventType.DeviceCheckIn);
      deviceCheckIn.setPlatform(DeviceUtil.getPlatform());
      deviceCheckIn.setDeviceId(sharedPrefsUtil.getString(context, "DEVICE_ARN", ""));
      // Opt-out is the inverse of the push state: push enabled gives false.
      deviceCheckIn.setSubscriptionOptOutFlag(!isPushNotificationEnabled);

      EpsilonMessagingService.getInstance(context).recordEvent(
            context.getApplicationContext().getString(R.string.sqs_arn_registration), deviceCheckIn);
   }
}
