// Stand-in for the parcel creator of MusicVideoEntity (the Engage SDK's generated SafeParcelable creator,
// engage-core, not served by any registry): reads the fields by the ids MusicVideoEntity writes and calls its
// constructor.
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.engage.common.datamodel.DisplayTimeWindow;
import com.google.android.engage.common.datamodel.Image;
import com.google.android.engage.common.datamodel.Price;
import com.google.android.engage.common.datamodel.Rating;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.engage.audio.datamodel.MusicVideoEntity;

import java.util.List;

public final class MusicVideoEntityCreator implements Parcelable.Creator<MusicVideoEntity> {
    @Override
    public MusicVideoEntity createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int entityType = 0;
        List posterImages = null;
        String title = null;
        Long durationMillis = null;
        String subtitle = null;
        Integer progressPercent = null;
        Uri playbackUri = null;
        Long resumePositionMillis = null;
        Uri videoUri = null;
        String category = null;
        List artistNames = null;
        List genreNames = null;
        boolean explicit = false;
        boolean live = false;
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
                        title = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        durationMillis = SafeParcelReader.readLongObject(parcel, header);
                        break;
                    case 5:
                        subtitle = SafeParcelReader.createString(parcel, header);
                        break;
                    case 6:
                        progressPercent = SafeParcelReader.readIntegerObject(parcel, header);
                        break;
                    case 7:
                        playbackUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 8:
                        resumePositionMillis = SafeParcelReader.readLongObject(parcel, header);
                        break;
                    case 9:
                        videoUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 10:
                        category = SafeParcelReader.createString(parcel, header);
                        break;
                    case 11:
                        artistNames = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case 12:
                        genreNames = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case 13:
                        explicit = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 14:
                        live = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MusicVideoEntity(entityType, posterImages, title, durationMillis, subtitle, progressPercent, playbackUri, resumePositionMillis, videoUri, category, artistNames, genreNames, explicit, live);
    }

    @Override
    public MusicVideoEntity[] newArray(int size) {
        return new MusicVideoEntity[size];
    }
}
