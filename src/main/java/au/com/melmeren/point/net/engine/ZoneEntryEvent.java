/*
 * Holds the fence, zone and location details of an entry into a zone, plus an exit flag, as an
 * immutable value that Android can pass through a Parcel. writeToParcel has each component write
 * itself in turn and then appends the flag as an int. ZoneEntryCreator reads that same sequence
 * back through each component's CREATOR to rebuild the event. equals and hashCode both use all
 * four fields, so events built from equal parts behave as the same key.
 */
package au.com.melmeren.point.net.engine;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneEntryEvent implements Parcelable {

    private final FenceInfo fenceInfo;
    /**
     * Android looks up this static field to rebuild events from a parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<ZoneEntryEvent> CREATOR = new ZoneEntryCreator();
    private final boolean isExitEnabled;

    private final ZoneInfo zoneInfo;
    private final LocationInfo locationInfo;

    public int hashCode() {
        // Folds the fields with multiplier 31; the flag adds 1 when true and 0 when false, so
        // events differing only in that flag hash one apart.
        return (((((this.fenceInfo.hashCode() * 31) + this.zoneInfo.hashCode()) * 31) + this.locationInfo.hashCode()) * 31) + (this.isExitEnabled ? 1 : 0);
    }

    public ZoneEntryEvent(FenceInfo fenceInfo, ZoneInfo zoneInfo, LocationInfo locationInfo, boolean isExitEnabled) {
        // A null reference field is rejected by throwing here, which lets equals, hashCode and
        // writeToParcel use these fields without checks.
        Intrinsics.checkNotNullParameter(fenceInfo, "");
        Intrinsics.checkNotNullParameter(zoneInfo, "");
        Intrinsics.checkNotNullParameter(locationInfo, "");
        this.fenceInfo = fenceInfo;
        this.zoneInfo = zoneInfo;
        this.locationInfo = locationInfo;
        this.isExitEnabled = isExitEnabled;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // This order is the wire format: fence, zone, location, then flag; any change needs the
        // same change in readFromParcel.
        this.fenceInfo.writeToParcel(parcel, flags);
        this.zoneInfo.writeToParcel(parcel, flags);
        this.locationInfo.writeToParcel(parcel, flags);
        parcel.writeInt(this.isExitEnabled ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoneEntryEvent)) {
            return false;
        }
        ZoneEntryEvent zoneEntryEvent = (ZoneEntryEvent) obj;
        // All four fields must match, the same set hashCode mixes, so equal events always hash
        // equally.
        if (!Intrinsics.areEqual(this.fenceInfo, zoneEntryEvent.fenceInfo) || !Intrinsics.areEqual(this.zoneInfo, zoneEntryEvent.zoneInfo) || !Intrinsics.areEqual(this.locationInfo, zoneEntryEvent.locationInfo) || this.isExitEnabled != zoneEntryEvent.isExitEnabled) {
            return false;
        }
        return true;
    }

    public String toString() {
        FenceInfo fenceInfo = this.fenceInfo;
        ZoneInfo zoneInfo = this.zoneInfo;
        LocationInfo locationInfo = this.locationInfo;
        boolean isExitEnabled = this.isExitEnabled;
        StringBuilder sb = new StringBuilder();
        sb.append("ZoneEntryEvent(fenceInfo=");
        sb.append(fenceInfo);
        sb.append(", zoneInfo=");
        sb.append(zoneInfo);
        sb.append(", locationInfo=");
        sb.append(locationInfo);
        sb.append(", isExitEnabled=");
        sb.append(isExitEnabled);
        sb.append(")");
        return sb.toString();
    }

    public static final class ZoneEntryCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public final ZoneEntryEvent[] createArray(int size) {
            return new ZoneEntryEvent[size];
        }

        public final ZoneEntryEvent readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Read in the same order as writeToParcel writes the fields.
            FenceInfo fenceInfo = FenceInfo.CREATOR.createFromParcel(parcel);
            ZoneInfo zoneInfo = ZoneInfo.CREATOR.createFromParcel(parcel);
            LocationInfo locationInfo = LocationInfo.CREATOR.createFromParcel(parcel);
            // Any non-zero int reads as true, matching the 1 written for true.
            boolean isExitEnabled = false;
            if (parcel.readInt() != 0) {
                isExitEnabled = true;
            }
            return new ZoneEntryEvent(fenceInfo, zoneInfo, locationInfo, isExitEnabled);
        }
    }
}
