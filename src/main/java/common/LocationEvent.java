package common;

import android.location.Location;

/**
 * Posted with the location that the store search should use; the location may be null when no fix
 * is known.
 */
public class LocationEvent {
    private final Location location;

    public LocationEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
