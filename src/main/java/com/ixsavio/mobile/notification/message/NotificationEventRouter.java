/*
 * Turns a notification intent into a MessageLog and publishes it through EpsilonMessagingService
 * to the queue named by a string resource. A single instance, created on first use, keeps the
 * first context and reads resources, shared preferences and device details from it.
 */
package com.ixsavio.mobile.notification.message;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixsavio.mobile.R;
import com.ixsavio.mobile.message.EpsilonMessagingService;
import com.ixsavio.mobile.notification.model.MessageLog;
import com.ixsavio.mobile.notification.type.MessageEvent;
import com.ixsavio.mobile.util.DeviceUtil;
import com.ixsavio.mobile.util.SharedPrefsUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import o.StringUtil;

public class NotificationEventRouter {
    private static final String TAG = NotificationEventRouter.class.getName();
    private static Map<String, NotificationEventRouter> instances = new HashMap<String, NotificationEventRouter>();
    private static final String INSTANCE = "";

    private Context mContext;

    public static NotificationEventRouter getInstance(Context context) {
        NotificationEventRouter pushHelper;
        // The first caller's context is kept for good; if that context is null, markMessage later
        // fails on mContext.
        if (!instances.containsKey(INSTANCE)) {
            pushHelper = new NotificationEventRouter(context);
            instances.put(INSTANCE, pushHelper);
        } else {
            pushHelper = instances.get(INSTANCE);
        }
        return pushHelper;
    }

    private NotificationEventRouter(Context context) {
        if (context != null) {
            this.mContext = context;
        }
    }

    public void markMessage(Intent intent, MessageEvent event) {

        Log.i(TAG, "marking message as " + event.toString());

        // An intent without extras yields an empty id, which the check below treats as nothing to
        // report.
        String communicationId = intent.getExtras() != null ? intent.getExtras().getString(mContext.getString(R.string.harmony_scid_param)) : "";

        if (!StringUtil.isEmpty(communicationId)) {
            // Falls back to an empty device id when no DEVICE_ARN preference is stored.
            String deviceId = SharedPrefsUtil.getInstance(mContext.getString(R.string.epsilon_preferences)).getString(mContext, "DEVICE_ARN", "");

            MessageLog log = new MessageLog();
            log.setAppId(mContext.getString(R.string.sns_arn));
            log.setDeviceId(deviceId);
            log.setEvent(event);
            log.setEventDate(new Date());
            log.setPlatform(DeviceUtil.getPlatform());
            log.setCommunicationId(communicationId);
            // Two fresh random identifiers under keys "0" and "1" accompany each log.
            log.getReportingIdentifiers().put("0", UUID.randomUUID().toString());
            log.getReportingIdentifiers().put("1", UUID.randomUUID().toString());
            // publish is used directly because the log already carries the communication id taken
            // from the intent.
            String sqsArn = mContext.getString(R.string.sqs_arn);

            //send enriched message through SQS/Harmony
            EpsilonMessagingService.getInstance(mContext).publish(sqsArn, log);
        }
    }
}
