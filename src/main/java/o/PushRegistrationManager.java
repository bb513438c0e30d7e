package o;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import app.DeploymentEventRequest;
import common.AppLogger;
import common.LoggedOutEvent;
import common.NotificationPreference;
import core.PushNotificationData;
import core.PushRegistration;

public class PushRegistrationManager extends PushRegistrationBase<NotificationPreference, PushRegistration, PushNotificationData, DeploymentEventRequest> {
    private static PushRegistrationManager instance = null;
    private long lastUpdated = 0;
    private List<NotificationPreference> notificationSettings;

    public boolean isNotificationSettingsStale() {
        return getNotificationSettings() == null || System.currentTimeMillis() - this.lastUpdated > 300000;
    }

    public List<NotificationPreference> getNotificationSettings() {
        return this.notificationSettings;
    }

    public void setNotificationSettings(List<NotificationPreference> list) {
        this.notificationSettings = list;
    }

    public static PushRegistrationManager getInstance() {
        PushRegistrationManager setpreventcorneroverlap;
        synchronized (PushRegistrationManager.class) {
            if (instance == null) {
                instance = new PushRegistrationManager();
            }
            setpreventcorneroverlap = instance;
        }
        return setpreventcorneroverlap;
    }

    public void retrieveNotificationSettingsComplete(JsonObject jsonObject) {
        try {
            if (jsonObject != null) {
                this.notificationSettings = (List) GsonInstrumentation.fromJson(new Gson(), jsonObject.getAsJsonArray("data").toString(), new TypeToken<List<NotificationPreference>>() {
                }.getType());
            }
            this.lastUpdated = System.currentTimeMillis();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    @BusSubscribe
    public void onLoggedOutEvent(LoggedOutEvent getsmalliconbitmap) {
        this.lastUpdated = 0;
        this.notificationSettings = null;
        setDeviceRegistered("");
        getInstance().setSfmcRegistered(false);
        getInstance().setMoEngageRegistered(false);
    }
}
