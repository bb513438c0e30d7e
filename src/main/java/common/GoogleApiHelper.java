package common;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import util.LocationUtils;

/**
 * Google location client, location requests and distances for the store screens.
 */
public class GoogleApiHelper {
    /** Ten seconds between location updates. */
    private static final long UPDATE_INTERVAL_MS = 10_000L;

    private static final Map<String, String> STATE_CODES = new HashMap<>();

    static {
        String[][] states = {
                {"Alabama", "AL"}, {"Alaska", "AK"}, {"Arizona", "AZ"}, {"Arkansas", "AR"}, {"California", "CA"},
                {"Colorado", "CO"}, {"Connecticut", "CT"}, {"Delaware", "DE"}, {"District of Columbia", "DC"},
                {"Florida", "FL"}, {"Georgia", "GA"}, {"Hawaii", "HI"}, {"Idaho", "ID"}, {"Illinois", "IL"},
                {"Indiana", "IN"}, {"Iowa", "IA"}, {"Kansas", "KS"}, {"Kentucky", "KY"}, {"Louisiana", "LA"},
                {"Maine", "ME"}, {"Maryland", "MD"}, {"Massachusetts", "MA"}, {"Michigan", "MI"}, {"Minnesota", "MN"},
                {"Mississippi", "MS"}, {"Missouri", "MO"}, {"Montana", "MT"}, {"Nebraska", "NE"}, {"Nevada", "NV"},
                {"New Hampshire", "NH"}, {"New Jersey", "NJ"}, {"New Mexico", "NM"}, {"New York", "NY"},
                {"North Carolina", "NC"}, {"North Dakota", "ND"}, {"Ohio", "OH"}, {"Oklahoma", "OK"}, {"Oregon", "OR"},
                {"Pennsylvania", "PA"}, {"Rhode Island", "RI"}, {"South Carolina", "SC"}, {"South Dakota", "SD"},
                {"Tennessee", "TN"}, {"Texas", "TX"}, {"Utah", "UT"}, {"Vermont", "VT"}, {"Virginia", "VA"},
                {"Washington", "WA"}, {"West Virginia", "WV"}, {"Wisconsin", "WI"}, {"Wyoming", "WY"},
                {"Puerto Rico", "PR"}
        };
        for (String[] state : states) {
            STATE_CODES.put(state[0].toLowerCase(Locale.US), state[1]);
        }
    }

    /** A client for the location API; connecting it is left to the caller. */
    public static GoogleApiClient buildClient(Context context,
                                              GoogleApiClient.ConnectionCallbacks callbacks,
                                              GoogleApiClient.OnConnectionFailedListener failedListener) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context).addApi(LocationServices.API);
        if (callbacks != null) {
            builder.addConnectionCallbacks(callbacks);
        }
        if (failedListener != null) {
            builder.addOnConnectionFailedListener(failedListener);
        }
        return builder.build();
    }

    public static GoogleApiClient createClient(Context context,
                                               GoogleApiClient.ConnectionCallbacks callbacks,
                                               GoogleApiClient.OnConnectionFailedListener failedListener) {
        return buildClient(context, callbacks, failedListener);
    }

    public static GoogleApiClient getClient(Context context,
                                            GoogleApiClient.ConnectionCallbacks callbacks,
                                            GoogleApiClient.OnConnectionFailedListener failedListener) {
        return buildClient(context, callbacks, failedListener);
    }

    public static GoogleApiClient create(Context context,
                                         GoogleApiClient.ConnectionCallbacks callbacks,
                                         GoogleApiClient.OnConnectionFailedListener failedListener) {
        return buildClient(context, callbacks, failedListener);
    }

    /** Balanced-power updates every ten seconds. */
    public static LocationRequest createLocationRequest() {
        return new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL_MS).build();
    }

    public static LocationRequest getLocationRequest() {
        return createLocationRequest();
    }

    public static LocationRequest locationRequest() {
        return createLocationRequest();
    }

    /** Miles between the two points. */
    public static float distanceInMiles(double lat1, double lon1, double lat2, double lon2) {
        return LocationUtils.distanceInMiles(lat1, lon1, lat2, lon2);
    }

    public static float distance(double lat1, double lon1, double lat2, double lon2) {
        return distanceInMiles(lat1, lon1, lat2, lon2);
    }

    public static float distanceBetween(double lat1, double lon1, double lat2, double lon2) {
        return distanceInMiles(lat1, lon1, lat2, lon2);
    }

    /** "Massachusetts" becomes "MA"; a name that is not a US state comes back as given. */
    public static String getStateName(String adminArea) {
        if (adminArea == null) {
            return "";
        }
        String code = STATE_CODES.get(adminArea.trim().toLowerCase(Locale.US));
        return code != null ? code : adminArea;
    }
}
