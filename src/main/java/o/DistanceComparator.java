/*
 * Orders stores by their distance from a given location, nearest first, by running
 * DistanceCalculator on each store's coordinates.
 */
package o;

import android.location.Location;

import java.util.Comparator;

public class DistanceComparator implements Comparator<Store> {
    
    private final Location location;

    public DistanceComparator(Location location) {
        this.location = location;
    }
    
    @Override
    public int compare(Store storeA, Store storeB) {
        // With a null location every pair compares equal, so a stable sort such as
        // Collections.sort keeps the stores in their original order.
        if (location != null){
            // Both distances are recomputed on every comparison; nothing is cached between calls.
            float distanceA = DistanceCalculator.calculateDistance(location.getLatitude(), location.getLongitude(), storeA.getCoordinates().getLatitude(), storeA.getCoordinates().getLongitude());
            float distanceB = DistanceCalculator.calculateDistance(location.getLatitude(), location.getLongitude(), storeB.getCoordinates().getLatitude(), storeB.getCoordinates().getLongitude());
            return Float.compare(distanceA, distanceB);
        }else return 0;
    }
}
