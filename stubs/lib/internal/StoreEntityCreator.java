// Stand-in for the parcel creator of StoreEntity (the Engage SDK's generated SafeParcelable creator,
// engage-core, not served by any registry): reads the fields by the ids StoreEntity writes and calls its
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
import com.google.android.engage.food.datamodel.StoreEntity;

import java.util.List;

public final class StoreEntityCreator implements Parcelable.Creator<StoreEntity> {
    @Override
    public StoreEntity createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int entityType = 0;
        List posterImages = null;
        Uri actionLinkUri = null;
        String actionText = null;
        Rating rating = null;
        String extraText1 = null;
        String extraText2 = null;
        String calloutTitle = null;
        String calloutText = null;
        String extraText3 = null;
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
                        extraText1 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 7:
                        extraText2 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 8:
                        calloutTitle = SafeParcelReader.createString(parcel, header);
                        break;
                    case 9:
                        calloutText = SafeParcelReader.createString(parcel, header);
                        break;
                    case 10:
                        extraText3 = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StoreEntity(entityType, posterImages, actionLinkUri, actionText, rating, extraText1, extraText2, calloutTitle, calloutText, extraText3);
    }

    @Override
    public StoreEntity[] newArray(int size) {
        return new StoreEntity[size];
    }
}
