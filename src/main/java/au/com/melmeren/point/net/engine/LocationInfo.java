/*
 * Immutable snapshot of a position, holding latitude, longitude, speed, bearing and a long
 * timestamp, passed between Android components as a Parcelable. It can be built directly or from a
 * LocationSample. writeToParcel and Creator.createLocationInfo must use the same field order:
 * latitude, longitude, speed, bearing, timeStamp.
 */
package au.com.melmeren.point.net.engine;

import android.os.Parcel;
import android.os.Parcelable;

import o.LocationSample;
import kotlin.jvm.internal.Intrinsics;

public final class LocationInfo implements Parcelable {
    public static final Parcelable.Creator<LocationInfo> CREATOR = new Creator();
    private final float bearing;
    private final double latitude;
    private final double longitude;
    private final float speed;
    private final long timeStamp;

    public static final class Creator implements Parcelable.Creator {

        public final LocationInfo[] newLocationInfoArray(int i) {
            return new LocationInfo[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return createLocationInfo(parcel);
        }

        public final LocationInfo createLocationInfo(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so these reads happen in write order;
            // swapping two arguments of the same type would silently swap their values instead of
            // failing.
            return new LocationInfo(parcel.readDouble(), parcel.readDouble(), parcel.readFloat(), parcel.readFloat(), parcel.readLong());
        }

        @Override
        public Object[] newArray(int i) {
            return newLocationInfoArray(i);
        }
    }

    public LocationInfo(double latitude, double longitude, float speed, float bearing, long timeStamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.bearing = bearing;
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return "LocationInfo{latitude=" + this.latitude + ", longitude=" + this.longitude + ", speed=" + this.speed + ", bearing=" + this.bearing + ", timeStamp=" + this.timeStamp + "}";
    }

    public LocationInfo(LocationSample sample) {
        // Only the first argument goes through checkedSample. Because arguments are evaluated left
        // to right, a null sample is rejected there before the remaining getters are called on it.
        this(checkedSample(sample).getPoint().getLatitude(), sample.getPoint().getLongitude(), sample.getSpeed(), sample.getBearing(), sample.getTimestamp());
    }

    // Checks the argument before the delegating constructor call reads from it.
    private static LocationSample checkedSample(LocationSample sample) {
        Intrinsics.checkNotNullParameter(sample, "");
        return sample;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationInfo)) {
            return false;
        }
        LocationInfo locationInfo = (LocationInfo) obj;
        // The casts keep areEqual(Object, Object), which compares the boxes with equals; the
        // Double and Float overloads would compare the primitive values instead.
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.latitude), (Object) Double.valueOf(locationInfo.latitude))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.longitude), (Object) Double.valueOf(locationInfo.longitude))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Float.valueOf(this.speed), (Object) Float.valueOf(locationInfo.speed))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Float.valueOf(this.bearing), (Object) Float.valueOf(locationInfo.bearing))) {
            return false;
        }
        // Timestamps compare as plain long values.
        return this.timeStamp == locationInfo.timeStamp;
    }

    @Override
    public int hashCode() {
        // Double.hashCode and Float.hashCode follow the same bit-based rules as the equals calls
        // above, so equal objects hash alike. Under those rules NaN equals NaN, while 0.0 and -0.0
        // differ.
        return (((((((Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude)) * 31) + Float.hashCode(this.speed)) * 31) + Float.hashCode(this.bearing)) * 31) + Long.hashCode(this.timeStamp);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeFloat(this.speed);
        parcel.writeFloat(this.bearing);
        // The timestamp is written last, matching the last read in createLocationInfo.
        parcel.writeLong(this.timeStamp);
    }
}
