package au.com.melmeren.model.geo;

import java.io.Serializable;

public class Location implements Serializable {

    /**
     * The Point.
     */
    private Point point;
    /**
     * Estimated horizontal accuracy of this location, radial, in meters.
     */
    private float accuracy;
    /**
     * Estimated vertical accuracy of this location, in meters.
     */
    private float altitudeAccuracy;

    /**
     * Estimated altitude, or 0 if no altitude information is available.
     */
    private double altitude;

    /**
     * Equality covers point, altitude and accuracy only; altitudeAccuracy takes no part, and
     * hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location)) {
            return false;
        }
        Location other = (Location) obj;
        // A null point equals only another null point.
        if(point != null ? !point.equals(other.point) : other.point != null) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
        // it matches the bit-based hash.
        if (Double.compare(other.altitude, altitude) != 0) {
            return false;
        }
        if (Float.compare(other.accuracy, accuracy) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns the horizontal accuracy of this Location in meters.
     */
    public float getAccuracy() {
        return accuracy;
    }

    /**
     * Returns altitude.
     */
    public double getAltitude() {
        return altitude;
    }


    /**
     * Returns altitudeAccuracy of this Location in meters.
     */
    public float getAltitudeAccuracy() {
        return altitudeAccuracy;
    }

    /**
     * Returns the latitude and longitude of the Location
     */
    public Point getPoint() {
        return point;
    }

    @Override
    public int hashCode() {
        int result = point != null ? point.hashCode() : 0;
        // Both +0.0f and -0.0f compare equal to +0.0f here, so either zero hashes to 0.
        result = 31 * result + (accuracy != +0.0f ? Float.floatToIntBits(accuracy) : 0);
        long temp = Double.doubleToLongBits(altitude);
        // Folds the 64 altitude bits into an int by xoring the high and low halves.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * Accuracy of the latitude and longitude of the Location, Defaults to 0
     */
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * sets altitude, Defaults to 0
     */
    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }


    /**
     * Accuracy of the altitude, Defaults to 0
     */
    public void setAltitudeAccuracy(float altitudeAccuracy) {
        this.altitudeAccuracy = altitudeAccuracy;
    }

    /**
     * sets the latitude and longitude of the Location
     */
    public void setPoint(Point point) {
        this.point = point;
    }
}
