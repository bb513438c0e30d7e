// Stand-in for the Engage SDK's common data model (engage-core, not served by any registry),
// written from the in-tree entities: a current and a strikethrough price, as display text.
package com.google.android.engage.common.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class Price implements Parcelable {
    public static final Parcelable.Creator<Price> CREATOR = new Parcelable.Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel parcel) {
            return new Price(parcel.readString(), parcel.readString());
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    private final String currentPrice;
    private final String strikethroughPrice;

    public Price(String currentPrice, String strikethroughPrice) {
        this.currentPrice = currentPrice;
        this.strikethroughPrice = strikethroughPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getStrikethroughPrice() {
        return strikethroughPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentPrice);
        dest.writeString(strikethroughPrice);
    }
}
