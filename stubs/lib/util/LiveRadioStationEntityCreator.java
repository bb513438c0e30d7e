// Stand-in for the parcel creator of LiveRadioStationEntity (the Engage SDK's generated SafeParcelable creator,
// engage-core, not served by any registry): reads the fields by the ids LiveRadioStationEntity writes and calls its
// constructor.
package util;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.engage.common.datamodel.DisplayTimeWindow;
import com.google.android.engage.common.datamodel.Image;
import com.google.android.engage.common.datamodel.Price;
import com.google.android.engage.common.datamodel.Rating;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.engage.audio.datamodel.LiveRadioStationEntity;

import java.util.List;

public final class LiveRadioStationEntityCreator implements Parcelable.Creator<LiveRadioStationEntity> {
    @Override
    public LiveRadioStationEntity createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int entityType = 0;
        List posterImages = null;
        String name = null;
        Long overwritingInputMerger = null;
        String description = null;
        Uri playbackUri = null;
        Uri logoUri = null;
        List tags = null;
        String subtitle = null;
        String deepLink = null;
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
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        overwritingInputMerger = SafeParcelReader.readLongObject(parcel, header);
                        break;
                    case 5:
                        description = SafeParcelReader.createString(parcel, header);
                        break;
                    case 6:
                        playbackUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 7:
                        logoUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 8:
                        tags = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case 9:
                        subtitle = SafeParcelReader.createString(parcel, header);
                        break;
                    case 10:
                        deepLink = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LiveRadioStationEntity(entityType, posterImages, name, overwritingInputMerger, description, playbackUri, logoUri, tags, subtitle, deepLink);
    }

    @Override
    public LiveRadioStationEntity[] newArray(int size) {
        return new LiveRadioStationEntity[size];
    }
}
