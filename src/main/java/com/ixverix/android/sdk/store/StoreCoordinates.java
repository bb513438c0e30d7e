/*
 * Holds a latitude and longitude as doubles; both default to 0.0, so a missing key cannot be told
 * apart from a real zero.
 */
package com.ixverix.android.sdk.store;

import com.google.gson.annotations.SerializedName;

public class StoreCoordinates {
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
