package app;

import com.ixverix.android.sdk.settings.objects.CarListPreferences;
import com.ixverix.android.sdk.settings.objects.NotificationListPreferences;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPreferences implements Serializable, Cloneable {
    @SerializedName("securityPin")
    private String securityPin;
    @SerializedName("carPreferences")
    private CarListPreferences carPreferences;
    @SerializedName("notificationPreferences")
    private NotificationListPreferences notificationPreferences;
    @SerializedName("autoCheckin")
    private boolean autoCheckin;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Cloneable is implemented, so super.clone in deepCopy does not throw here.
        return deepCopy();
    }

    public NotificationListPreferences getNotificationPreferences() {
        return notificationPreferences;
    }

    public CarListPreferences getCarPreferences() {
        return carPreferences;
    }

    public UserPreferences deepCopy() throws CloneNotSupportedException {
        // The copy refers to the same notification and car preference objects as the original, so
        // changing them through one is seen through the other.
        UserPreferences copyList = (UserPreferences) super.clone();
        if (notificationPreferences != null) {
            copyList.notificationPreferences = notificationPreferences;
        }
        if (carPreferences != null) {
            copyList.carPreferences = carPreferences;
        }
        return copyList;
    }
}
