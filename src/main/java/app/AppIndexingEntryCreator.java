/*
 * Rebuilds a zzc from a safe-parcel. The object header gives the position where the fields end. A
 * loop then reads each field header and routes it by field id into one of seven locals, which are
 * passed positionally to the zzc constructor. newArray supplies the typed array the Parcelable
 * contract asks for.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

public final class AppIndexingEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's fields end, and the loop
        // below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        zzb parcelable = null;
        String str5 = null;
        Bundle bundle = null;
        // Fields may arrive in any order or be absent, and absent ones stay null. An unknown id is
        // skipped rather than rejected, so a parcel carrying extra fields still decodes.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    parcelable = SafeParcelReader.createParcelable(parcel, readHeader, zzb.CREATOR);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzc(str, str2, str3, str4, parcelable, str5, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
