package o;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

public class setPreventCornerOverlap extends getUseCompatPadding<getCardView, setRadius, setMinWidthHeightInternal, CardView1> {
    private static setPreventCornerOverlap instance = null;
    private long lastUpdated = 0;
    private List<getCardView> notificationSettings;

    public boolean isNotificationSettingsStale() {
        return getNotificationSettings() == null || System.currentTimeMillis() - this.lastUpdated > 300000;
    }

    public List<getCardView> getNotificationSettings() {
        return this.notificationSettings;
    }

    public void setNotificationSettings(List<getCardView> list) {
        this.notificationSettings = list;
    }

    public static setPreventCornerOverlap getInstance() {
        setPreventCornerOverlap setpreventcorneroverlap;
        synchronized (setPreventCornerOverlap.class) {
            if (instance == null) {
                instance = new setPreventCornerOverlap();
            }
            setpreventcorneroverlap = instance;
        }
        return setpreventcorneroverlap;
    }

    public void retrieveNotificationSettingsComplete(JsonObject jsonObject) {
        try {
            if (jsonObject != null) {
                this.notificationSettings = (List) GsonInstrumentation.fromJson(new Gson(), jsonObject.getAsJsonArray("data").toString(), new TypeToken<List<getCardView>>() {
                }.getType());
            }
            this.lastUpdated = System.currentTimeMillis();
        } catch (Exception e) {
            emptyFloatLongMap.logException(e);
        }
    }

    @forEachFromSmallest
    public void onLoggedOutEvent(getSmallIconBitmap getsmalliconbitmap) {
        this.lastUpdated = 0;
        this.notificationSettings = null;
        setDeviceRegistered("");
        getInstance().setSfmcRegistered(false);
        getInstance().setMoEngageRegistered(false);
    }
}
