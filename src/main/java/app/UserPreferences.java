/*
 * Holds a user's security PIN, car and notification preferences and an auto check-in flag, with
 * their JSON field names fixed by Gson's SerializedName. Cloning goes through deepCopy, which
 * starts from a field-by-field copy and then replaces both preference objects with new ones
 * rebuilt through a Gson round trip.
 */
package app;

import com.ixverix.android.sdk.settings.objects.CarListPreferences;
import com.ixverix.android.sdk.settings.objects.NotificationListPreferences;
import com.google.gson.Gson;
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
        // Delegates to deepCopy, so clone and deepCopy both return separate preference objects
        // rather than shared references.
        return deepCopy();
    }

    public NotificationListPreferences getNotificationPreferences() {
        return notificationPreferences;
    }

    public CarListPreferences getCarPreferences() {
        return carPreferences;
    }

    public UserPreferences deepCopy() throws CloneNotSupportedException {
        // The copy gets its own notification and car preference objects, so changing them through
        // one is not seen through the other.
        UserPreferences copyList = (UserPreferences) super.clone();
        Gson gson = new Gson();
        // A null preference object is skipped, so the copy keeps the null it got from super.clone.
        if (notificationPreferences != null) {
            copyList.notificationPreferences = gson.fromJson(gson.toJson(notificationPreferences), NotificationListPreferences.class);
        }
        if (carPreferences != null) {
            copyList.carPreferences = gson.fromJson(gson.toJson(carPreferences), CarListPreferences.class);
        }
        return copyList;
    }
}
