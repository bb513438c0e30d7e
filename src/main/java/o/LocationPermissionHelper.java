package o;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * Knows whether the app may use the device location, asks for it, and runs work once the
 * permission state has been read. One helper serves the app; it keeps the context last given to
 * it weakly, so asking from a screen uses that screen.
 */
public final class LocationPermissionHelper {

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private static LocationPermissionHelper instance;

    private WeakReference<Context> contextRef = new WeakReference<>(null);
    private boolean permissionGranted;

    private LocationPermissionHelper() {
    }

    public static synchronized LocationPermissionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationPermissionHelper();
        }
        if (context != null) {
            instance.contextRef = new WeakReference<>(context);
        }
        return instance;
    }

    /** The same as {@link #getInstance(Context)}. */
    public static LocationPermissionHelper getHelper(Context context) {
        return getInstance(context);
    }

    /** Whether fine or coarse location is granted to the app. */
    public static boolean isPermissionGranted(Context context) {
        if (context == null) {
            return false;
        }
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** The permission state read by the last run. */
    public boolean isPermissionGranted() {
        return permissionGranted;
    }

    /**
     * Reads the permission state, then runs the action on the main thread (posted when called from
     * another thread).
     */
    public void run(Context context, Runnable action) {
        permissionGranted = isPermissionGranted(context);
        if (action == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /**
     * Asks for location permission with this request code, when it is not granted yet and the
     * helper's context is a screen; the screen's onRequestPermissionsResult gets the answer.
     */
    public void request(int requestCode) {
        Context context = contextRef.get();
        if (context instanceof Activity && !isPermissionGranted(context)) {
            ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, requestCode);
        }
    }
}
