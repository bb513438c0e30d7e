// Stand-in for the parcel creator of FoodShoppingList (the Engage SDK's generated SafeParcelable creator,
// engage-core, not served by any registry): reads the fields by the ids FoodShoppingList writes and calls its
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
import com.google.android.engage.food.datamodel.FoodShoppingList;

import java.util.List;

public final class FoodShoppingListCreator implements Parcelable.Creator<FoodShoppingList> {
    @Override
    public FoodShoppingList createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int clusterType = 0;
        String title = null;
        List itemLabels = null;
        int numberOfItems = 0;
        Uri actionLinkUri = null;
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
                        itemLabels = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case 4:
                        numberOfItems = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        actionLinkUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FoodShoppingList(clusterType, title, itemLabels, numberOfItems, actionLinkUri);
    }

    @Override
    public FoodShoppingList[] newArray(int size) {
        return new FoodShoppingList[size];
    }
}
