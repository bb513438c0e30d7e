/*
 * Rebuilds ClusterMetadata from a Parcel. The parcel holds a count and then that many int cluster
 * types, which are added to a builder in order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.engage.service.ClusterMetadata;

public final class ClusterMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ClusterMetadata[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ClusterMetadataBuilder builder = new ClusterMetadataBuilder();
        int readInt = parcel.readInt();
        // A zero or negative count reads no more ints and yields metadata with no cluster types.
        if (readInt > 0) {
            for (int i = 0; i < readInt; i++) {
                builder.addClusterType(parcel.readInt());
            }
        }
        return new ClusterMetadata(builder);
    }
}
