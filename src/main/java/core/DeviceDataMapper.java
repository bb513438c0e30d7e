package core;

import android.os.Build;

import com.ixverix.android.sdk.user.User;

/**
 * The "device data" user property of the analytics events: the step that set it (login or
 * enrollment), the device model, the Android version and whether the user is in the loyalty
 * program, as "step|model|android version|enrolled".
 */
public final class DeviceDataMapper {

    public static final DeviceDataMapper INSTANCE = new DeviceDataMapper();

    private DeviceDataMapper() {
    }

    public String forLogin(User user) {
        return map("login", user);
    }

    public String forEnrollment(User user) {
        return map("enrollment", user);
    }

    private String map(String step, User user) {
        boolean enrolled = user != null && user.getIsEnrolledInLoyalty();
        return step + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + enrolled;
    }
}
