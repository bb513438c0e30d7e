// Stand-in for the metadata of an indexable entry in Firebase App Indexing (firebase-appindexing,
// not served by any registry), written from the in-tree callers: five fields, parcelled by field id.
package com.google.firebase.appindexing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzb implements Parcelable {
    public static final Parcelable.Creator<zzb> CREATOR = new Parcelable.Creator<zzb>() {
        @Override
        public zzb createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean worksOffline = false;
            String callbackData = null;
            String accountEmail = null;
            byte[] blob = null;
            boolean isPublic = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        worksOffline = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 2:
                        callbackData = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        accountEmail = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        blob = SafeParcelReader.createByteArray(parcel, header);
                        break;
                    case 5:
                        isPublic = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzb(worksOffline, callbackData, accountEmail, blob, isPublic);
        }

        @Override
        public zzb[] newArray(int size) {
            return new zzb[size];
        }
    };

    private final boolean worksOffline;
    private final String callbackData;
    private final String accountEmail;
    private final byte[] blob;
    private final boolean isPublic;

    public zzb(boolean worksOffline, String callbackData, String accountEmail, byte[] blob, boolean isPublic) {
        this.worksOffline = worksOffline;
        this.callbackData = callbackData;
        this.accountEmail = accountEmail;
        this.blob = blob;
        this.isPublic = isPublic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, worksOffline);
        SafeParcelWriter.writeString(dest, 2, callbackData, false);
        SafeParcelWriter.writeString(dest, 3, accountEmail, false);
        SafeParcelWriter.writeByteArray(dest, 4, blob, false);
        SafeParcelWriter.writeBoolean(dest, 5, isPublic);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
