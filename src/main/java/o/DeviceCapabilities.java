package o;

import android.content.pm.PackageManager;
import android.os.Build;

import com.ixverix.android.dunkindonuts.DunkinApplication;

/**
 * What the device can do.
 */
public final class DeviceCapabilities {

    private DeviceCapabilities() {
    }

    public static boolean hasTouch() {
        android.content.Context context = DunkinApplication.getAppContext();
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }

    /** The predictive back gesture came with Android 13. */
    public static boolean supportsBackEvent() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
