// Stand-in for the Engage SDK's common data model (engage-core, not served by any registry),
// written from the in-tree entities: a rating value out of a maximum.
package com.google.android.engage.common.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class Rating implements Parcelable {
    public static final Parcelable.Creator<Rating> CREATOR = new Parcelable.Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel parcel) {
            return new Rating(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };

    private final double maxValue;
    private final double currentValue;

    public Rating(double maxValue, double currentValue) {
        this.maxValue = maxValue;
        this.currentValue = currentValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(maxValue);
        dest.writeDouble(currentValue);
    }
}
