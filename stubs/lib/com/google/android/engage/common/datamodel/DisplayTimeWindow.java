// Stand-in for the Engage SDK's common data model (engage-core, not served by any registry),
// written from the in-tree entities: a time window (epoch milliseconds) in which to show an entity.
package com.google.android.engage.common.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class DisplayTimeWindow implements Parcelable {
    public static final Parcelable.Creator<DisplayTimeWindow> CREATOR = new Parcelable.Creator<DisplayTimeWindow>() {
        @Override
        public DisplayTimeWindow createFromParcel(Parcel parcel) {
            return new DisplayTimeWindow(parcel.readLong(), parcel.readLong());
        }

        @Override
        public DisplayTimeWindow[] newArray(int size) {
            return new DisplayTimeWindow[size];
        }
    };

    private final long startTimestampMillis;
    private final long endTimestampMillis;

    public DisplayTimeWindow(long startTimestampMillis, long endTimestampMillis) {
        this.startTimestampMillis = startTimestampMillis;
        this.endTimestampMillis = endTimestampMillis;
    }

    public long getStartTimestampMillis() {
        return startTimestampMillis;
    }

    public long getEndTimestampMillis() {
        return endTimestampMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTimestampMillis);
        dest.writeLong(endTimestampMillis);
    }
}
