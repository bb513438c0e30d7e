// Stand-in for the Engage SDK's common data model (engage-core, not served by any registry),
// written from the in-tree entities: a poster image (address and size), parcelled by field id.
package com.google.android.engage.common.datamodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class Image implements Parcelable {
    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Uri uri = null;
            int width = 0;
            int height = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 2:
                        width = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        height = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Image(uri, width, height);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    private final Uri imageUri;
    private final int imageWidthInPixel;
    private final int imageHeightInPixel;

    public Image(Uri imageUri, int imageWidthInPixel, int imageHeightInPixel) {
        this.imageUri = imageUri;
        this.imageWidthInPixel = imageWidthInPixel;
        this.imageHeightInPixel = imageHeightInPixel;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public int getImageWidthInPixel() {
        return imageWidthInPixel;
    }

    public int getImageHeightInPixel() {
        return imageHeightInPixel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, imageUri, flags, false);
        SafeParcelWriter.writeInt(dest, 2, imageWidthInPixel);
        SafeParcelWriter.writeInt(dest, 3, imageHeightInPixel);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
