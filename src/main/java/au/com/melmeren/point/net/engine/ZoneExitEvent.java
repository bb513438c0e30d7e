/*
 * Holds the fence and zone of a zone exit with an integer dwell time, as an immutable value passed
 * between Android components through a Parcel. writeToParcel writes the fence, the zone, then the
 * dwell time, and ZoneExitCreator reads them back in that order through each component's CREATOR.
 * Only the zone has a getter.
 */
package au.com.melmeren.point.net.engine;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneExitEvent implements Parcelable {

    private final FenceInfo fenceInfo;
    public static final Parcelable.Creator<ZoneExitEvent> CREATOR = new ZoneExitCreator();
    private final ZoneInfo zoneInfo;
    private final int dwellTime;

    public int hashCode() {
        // Integer.hashCode returns the value itself, so with component hashes f and z and a dwell
        // time of 5 the result is (f*31 + z)*31 + 5.
        return (((this.fenceInfo.hashCode() * 31) + this.zoneInfo.hashCode()) * 31) + Integer.hashCode(this.dwellTime);
    }

    public ZoneExitEvent(FenceInfo fenceInfo, ZoneInfo zoneInfo, int dwellTime) {
        Intrinsics.checkNotNullParameter(fenceInfo, "");
        Intrinsics.checkNotNullParameter(zoneInfo, "");
        this.fenceInfo = fenceInfo;
        this.zoneInfo = zoneInfo;
        // No range check is applied, so zero or negative dwell times are stored as given.
        this.dwellTime = dwellTime;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        this.fenceInfo.writeToParcel(parcel, flags);
        this.zoneInfo.writeToParcel(parcel, flags);
        // Written last, so readFromParcel must read it after both components.
        parcel.writeInt(this.dwellTime);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoneExitEvent)) {
            return false;
        }
        ZoneExitEvent zoneExitEvent = (ZoneExitEvent) obj;
        // Compares the same three fields that hashCode mixes, keeping equal events at equal
        // hashes.
        if (!Intrinsics.areEqual(this.fenceInfo, zoneExitEvent.fenceInfo) || !Intrinsics.areEqual(this.zoneInfo, zoneExitEvent.zoneInfo) || this.dwellTime != zoneExitEvent.dwellTime) {
            return false;
        }
        return true;
    }

    public String toString() {
        FenceInfo fenceInfo = this.fenceInfo;
        ZoneInfo zoneInfo = this.zoneInfo;
        int dwellTime = this.dwellTime;
        StringBuilder sb = new StringBuilder();
        sb.append("ZoneExitEvent(fenceInfo=");
        sb.append(fenceInfo);
        sb.append(", zoneInfo=");
        sb.append(zoneInfo);
        sb.append(", dwellTime=");
        sb.append(dwellTime);
        sb.append(")");
        return sb.toString();
    }

    public final ZoneInfo getZoneInfo() {
        return this.zoneInfo;
    }

    public static final class ZoneExitCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public final ZoneExitEvent[] createArray(int size) {
            return new ZoneExitEvent[size];
        }

        public final ZoneExitEvent readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Read in the same order as writeToParcel writes the fields.
            return new ZoneExitEvent(FenceInfo.CREATOR.createFromParcel(parcel), ZoneInfo.CREATOR.createFromParcel(parcel), parcel.readInt());
        }
    }
}
