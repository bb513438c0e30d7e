// Stand-in for the parcel creator of FoodReorderCluster (the Engage SDK's generated SafeParcelable creator,
// engage-core, not served by any registry): reads the fields by the ids FoodReorderCluster writes and calls its
// constructor.
package internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.engage.common.datamodel.DisplayTimeWindow;
import com.google.android.engage.common.datamodel.Image;
import com.google.android.engage.common.datamodel.Price;
import com.google.android.engage.common.datamodel.Rating;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.engage.food.datamodel.FoodReorderCluster;

import java.util.List;

public final class FoodReorderClusterCreator implements Parcelable.Creator<FoodReorderCluster> {
    @Override
    public FoodReorderCluster createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int clusterType = 0;
        String title = null;
        List posterImages = null;
        int numberOfItems = 0;
        Uri actionLinkUri = null;
        List itemLabels = null;
        String actionText = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        clusterType = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        title = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        posterImages = SafeParcelReader.createTypedList(parcel, header, Image.CREATOR);
                        break;
                    case 4:
                        numberOfItems = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        actionLinkUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 6:
                        itemLabels = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case 7:
                        actionText = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FoodReorderCluster(clusterType, title, posterImages, numberOfItems, actionLinkUri, itemLabels, actionText);
    }

    @Override
    public FoodReorderCluster[] newArray(int size) {
        return new FoodReorderCluster[size];
    }
}
