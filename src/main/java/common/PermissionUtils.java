package common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import o.ContextHelper;

/**
 * Runtime permission checks.
 */
public class PermissionUtils {

    public static boolean checkPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when fine or coarse location is granted; false before the app context is known. */
    public static boolean hasLocationPermission() {
        Context context = ContextHelper.getContext();
        return checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
