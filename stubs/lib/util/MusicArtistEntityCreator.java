// Stand-in for the parcel creator of MusicArtistEntity (the Engage SDK's generated SafeParcelable creator,
// engage-core, not served by any registry): reads the fields by the ids MusicArtistEntity writes and calls its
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
import com.google.android.engage.audio.datamodel.MusicArtistEntity;

import java.util.List;

public final class MusicArtistEntityCreator implements Parcelable.Creator<MusicArtistEntity> {
    @Override
    public MusicArtistEntity createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int entityType = 0;
        List posterImages = null;
        String name = null;
        Long overwritingInputMerger = null;
        String description = null;
        Uri infoPageUri = null;
        Uri bannerUri = null;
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
                        infoPageUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 7:
                        bannerUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MusicArtistEntity(entityType, posterImages, name, overwritingInputMerger, description, infoPageUri, bannerUri);
    }

    @Override
    public MusicArtistEntity[] newArray(int size) {
        return new MusicArtistEntity[size];
    }
}
