package common;

import android.location.Location;

/**
 * Posted when a new device location is known. {@code fromUpdates} tells a location from
 * continuous updates apart from a last known one.
 */
public class LocationUpdateEvent {

    private final Location location;
    private final boolean fromUpdates;

    public LocationUpdateEvent(Location location, boolean fromUpdates) {
        this.location = location;
        this.fromUpdates = fromUpdates;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isFromUpdates() {
        return fromUpdates;
    }
}
