package common;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

/**
 * The location request the app uses for its location updates.
 */
public final class LocationRequestFactory {
    /** Ten seconds between updates, five at the fastest. */
    public static final long INTERVAL_MILLIS = 10_000L;
    public static final long FASTEST_INTERVAL_MILLIS = 5_000L;

    private LocationRequestFactory() {
    }

    public static LocationRequest create() {
        return new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, INTERVAL_MILLIS)
                .setMinUpdateIntervalMillis(FASTEST_INTERVAL_MILLIS)
                .build();
    }

    /** The same as {@link #create()}. */
    public static LocationRequest createLocationRequest() {
        return create();
    }
}
