/*
 * Serializable latitude and longitude pair. Gson maps each field to a JSON key of the same name.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents geographical coordinates with latitude and longitude.
 */
public class Coordinates implements Serializable {
    /**
     * Both fields stay 0.0 when the JSON leaves them out, because Gson does not touch absent
     * fields.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
