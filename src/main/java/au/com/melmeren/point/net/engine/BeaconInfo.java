/*
 * Immutable carrier for one beacon's id, name, MAC address, optional location, range, transmit
 * power and description, passed between Android components as a Parcelable. writeToParcel and
 * Creator.createBeaconInfo must handle the same fields in the same order. That order is three
 * strings, then location, range and txPower, each as an int flag (0 for null, 1 for present)
 * followed by the value only when present, then the description string. equals and hashCode both
 * take all seven fields into account and treat two nulls as equal.
 */
package au.com.melmeren.point.net.engine;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.model.geo.Point;

import kotlin.jvm.internal.Intrinsics;

public final class BeaconInfo implements Parcelable {
    /**
     * Android finds this public static field by name when it rebuilds a BeaconInfo from a parcel.
     */
    public static final Parcelable.Creator<BeaconInfo> CREATOR = new Creator();
    private final String description;
    private final String id;
    private final Point location;
    private final String macAddress;
    private final String name;
    private final Integer range;
    private final Integer txPower;

    /**
     * Rebuilds single instances and arrays for the Parcelable framework; the untyped interface
     * methods delegate to the typed ones.
     */
    public static final class Creator implements Parcelable.Creator {

        public final BeaconInfo[] newBeaconInfoArray(int i) {
            return new BeaconInfo[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return createBeaconInfo(parcel);
        }

        public final BeaconInfo createBeaconInfo(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String id = parcel.readString();
            String name = parcel.readString();
            String macAddress = parcel.readString();
            // The flag written by writeToParcel is read before the value; a 0 means nothing else
            // was written for this field.
            Point location = (Point) (parcel.readInt() == 0 ? null : Point.CREATOR.createFromParcel(parcel));
            Integer range = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer txPower = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // The description string is read last, matching its position at the end of
            // writeToParcel.
            return new BeaconInfo(id, name, macAddress, location, range, txPower, parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            return newBeaconInfoArray(i);
        }
    }

    /**
     * No argument is checked, so any field, including id, may be null.
     */
    public BeaconInfo(String id, String name, String macAddress, Point location, Integer range, Integer txPower, String description) {
        this.id = id;
        this.name = name;
        this.macAddress = macAddress;
        this.location = location;
        this.range = range;
        this.txPower = txPower;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BeaconInfo{id='" + this.id + "', name='" + this.name + "', macAddress='" + this.macAddress + "', location=" + this.location + ", range=" + this.range + ", txPower=" + this.txPower + ", description='" + this.description + "'}";
    }

    public final String getId() {
        return this.id;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconInfo)) {
            return false;
        }
        BeaconInfo beaconInfo = (BeaconInfo) obj;
        // areEqual treats two nulls as equal and otherwise calls equals on the first value.
        if (!Intrinsics.areEqual((Object) this.id, (Object) beaconInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) beaconInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.macAddress, (Object) beaconInfo.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, beaconInfo.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, beaconInfo.range)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txPower, beaconInfo.txPower)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.description, (Object) beaconInfo.description);
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Combines the seven fields in declaration order with multiplier 31, using 0 for each
        // null; for instance, a beacon whose fields are all null hashes to 0.
        int hashCode2 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        String mac = this.macAddress;
        int hashCode3 = (((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + (mac != null ? mac.hashCode() : 0)) * 31;
        Point point = this.location;
        int hashCode4 = (hashCode3 + (point != null ? point.hashCode() : 0)) * 31;
        Integer num = this.range;
        int hashCode5 = (hashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.txPower;
        int hashCode6 = (hashCode5 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str3 = this.description;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode6 + i;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.macAddress);
        Point point = this.location;
        if (point == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The location writes itself after its flag and receives the same flags argument.
            point.writeToParcel(parcel, i);
        }
        Integer num = this.range;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.txPower;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        parcel.writeString(this.description);
    }
}
