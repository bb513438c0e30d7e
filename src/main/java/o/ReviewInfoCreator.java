/*
 * Rebuilds ReviewInfo from a Parcel by reading a PendingIntent and then an int flag, where
 * non-zero means true; the read order must match the order the parcel was written in. newArray
 * returns a typed ReviewInfo array.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return ReviewInfo.zzc((PendingIntent) parcel.readParcelable(ReviewInfo.class.getClassLoader()), parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ReviewInfo[i];
    }
}
