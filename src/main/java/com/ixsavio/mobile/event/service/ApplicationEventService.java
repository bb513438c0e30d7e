/*
 * Android bound service that stamps an ApplicationEvent with device details and the current time,
 * then hands it to the shared messaging singleton for publishing to the queue named by a string
 * resource. Clients bind, call getService on the returned binder and then call record.
 */
package com.ixsavio.mobile.event.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.ixsavio.mobile.event.R;
import com.ixsavio.mobile.event.model.ApplicationEvent;
import com.ixsavio.mobile.message.EpsilonMessagingService;
import com.ixsavio.mobile.util.DeviceUtil;

import java.util.Calendar;

public class ApplicationEventService extends Service implements EventService {

    private final static String TAG = ApplicationEventService.class.getName();

    EpsilonMessagingService epsilon;
    // Binder given to clients
    private final IBinder mBinder = new ApplicationEventServiceBinder();

    /**
     * Local binder: callers in the same process get the service object itself rather than an IPC
     * proxy.
     */
    public class ApplicationEventServiceBinder extends Binder {
        public ApplicationEventService getService() {
            // Return this instance of ApplicationEventService so clients can call public methods
            return ApplicationEventService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // record depends on this assignment; calling it before onCreate would dereference a null
        // epsilon.
        epsilon = EpsilonMessagingService.getInstance(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void record(ApplicationEvent ae){

        // These fields are overwritten on every call, replacing whatever the caller set.
        ae.setSDKVersion("");
        ae.setOS(DeviceUtil.getPlatform());
        ae.setOSVersion(DeviceUtil.getBuildVersion());
        ae.setTimestamp(Calendar.getInstance().getTimeInMillis());
        ae.setDeviceModel(DeviceUtil.getDeviceName());
        String sqsArn = getString(R.string.sqs_arn);

        epsilon.recordEvent(sqsArn, ae);
    }
}
