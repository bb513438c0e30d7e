// Stand-in for the parcel creator of ProductEntity (the Engage SDK's generated SafeParcelable creator,
// engage-core, not served by any registry): reads the fields by the ids ProductEntity writes and calls its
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
import com.google.android.engage.food.datamodel.ProductEntity;

import java.util.List;

public final class ProductEntityCreator implements Parcelable.Creator<ProductEntity> {
    @Override
    public ProductEntity createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int entityType = 0;
        List posterImages = null;
        Uri actionLinkUri = null;
        String actionText = null;
        Rating rating = null;
        String calloutTitle = null;
        String calloutText = null;
        Price price = null;
        List displayTimeWindows = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        entityType = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        posterImages = SafeParcelReader.createTypedList(parcel, header, Image.CREATOR);
                        break;
                    case 3:
                        actionLinkUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 4:
                        actionText = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        rating = SafeParcelReader.createParcelable(parcel, header, Rating.CREATOR);
                        break;
                    case 6:
                        calloutTitle = SafeParcelReader.createString(parcel, header);
                        break;
                    case 7:
                        calloutText = SafeParcelReader.createString(parcel, header);
                        break;
                    case 8:
                        price = SafeParcelReader.createParcelable(parcel, header, Price.CREATOR);
                        break;
                    case 9:
                        displayTimeWindows = SafeParcelReader.createTypedList(parcel, header, DisplayTimeWindow.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProductEntity(entityType, posterImages, actionLinkUri, actionText, rating, calloutTitle, calloutText, price, displayTimeWindows);
    }

    @Override
    public ProductEntity[] newArray(int size) {
        return new ProductEntity[size];
    }
}
