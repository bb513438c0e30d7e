package o;

import java.util.Locale;

import util.LocationUtils;

/**
 * Distance between two points in miles: raw, for sorting stores, and as display text (one
 * decimal) for the store rows and the menu header.
 */
public final class DistanceCalculator {

    private DistanceCalculator() {
    }

    /** Miles between the two points, unrounded. */
    public static float calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        return LocationUtils.distanceInMiles(lat1, lon1, lat2, lon2);
    }

    /** Miles between the two points as text with one decimal, e.g. "2.4". */
    public static String distanceMiles(double lat1, double lon1, double lat2, double lon2) {
        return String.format(Locale.US, "%.1f", calculateDistance(lat1, lon1, lat2, lon2));
    }

    /** Same as {@link #distanceMiles}. */
    public static String distanceBetween(double lat1, double lon1, double lat2, double lon2) {
        return distanceMiles(lat1, lon1, lat2, lon2);
    }
}
