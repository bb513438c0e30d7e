package common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;

import core.LocationUpdatedEvent;
import o.ContextHelper;

/**
 * Location checks and the search radius used for store and offer look-ups.
 */
public class LocationHelper {
    /** Search radius in miles. */
    private static final int SEARCH_RADIUS = 25;

    private final Context context;

    private LocationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocationHelper getInstance(Context context) {
        return new LocationHelper(context);
    }

    /** Posts the device's last known location, as the launcher posts its fix, when the app may read it. */
    public void refreshLocation() {
        if (!hasLocationPermission()) {
            return;
        }
        try {
            LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            MessageBus.getInstance().post(new LocationUpdatedEvent(location, false));
                        }
                    });
        } catch (SecurityException e) {
            // The permission was withdrawn between the check and the call.
        }
    }

    /**
     * Hands the device's last known location to the listener, or null when the app may not read
     * it or none is known.
     */
    public static void requestLocationUpdate(Context context, final LocationResultListener listener) {
        if (listener == null) {
            return;
        }
        if (context == null || !hasLocationPermission()) {
            listener.onComplete(null);
            return;
        }
        try {
            LocationServices.getFusedLocationProviderClient(context.getApplicationContext()).getLastLocation()
                    .addOnSuccessListener(listener::onComplete)
                    .addOnFailureListener(e -> listener.onComplete(null));
        } catch (SecurityException e) {
            // The permission was withdrawn between the check and the call.
            listener.onComplete(null);
        }
    }

    public static int getRadius() {
        return SEARCH_RADIUS;
    }

    public static int getSearchRadius() {
        return SEARCH_RADIUS;
    }

    public static int searchRadius() {
        return SEARCH_RADIUS;
    }

    public static int getOffersQuery() {
        return SEARCH_RADIUS;
    }

    /** True when fine or coarse location is granted; false before the app context is known. */
    public static boolean hasLocationPermission() {
        Context context = ContextHelper.getContext();
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /** True when neither GPS nor network location is on. */
    public static boolean isLocationDisabled() {
        Context context = ContextHelper.getContext();
        if (context == null) {
            return true;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager == null || !(manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Offers are not refreshed by location when no location can be had. */
    public static boolean shouldSkipOffersRefresh() {
        return !hasLocationPermission() || isLocationDisabled();
    }
}
