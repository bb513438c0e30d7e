// Stand-in for an indexable entry of Firebase App Indexing (firebase-appindexing, not served by any
// registry), written from the in-tree builder and parcel creator: type, name, url, alternate name,
// metadata, description and extras, parcelled by field id 1 to 7.
package com.google.firebase.appindexing.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import o.Indexable;

public final class zzc implements Indexable, Parcelable {
    private final String type;
    private final String name;
    private final String url;
    private final String alternateName;
    private final zzb metadata;
    private final String description;
    private final Bundle extras;

    public zzc(String type, String name, String url, String alternateName, zzb metadata, String description, Bundle extras) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.alternateName = alternateName;
        this.metadata = metadata;
        this.description = description;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, type, false);
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.writeString(dest, 3, url, false);
        SafeParcelWriter.writeString(dest, 4, alternateName, false);
        SafeParcelWriter.writeParcelable(dest, 5, metadata, flags, false);
        SafeParcelWriter.writeString(dest, 6, description, false);
        SafeParcelWriter.writeBundle(dest, 7, extras, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public String toString() {
        return "Indexable{type=" + type + ", name=" + name + ", url=" + url + "}";
    }
}
