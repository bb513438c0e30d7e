/*
 * Represents a music artist as a parcelable audio entity with a required info page URI and an
 * optional banner URI. The constructor validates and stores the fields, writeToParcel emits them
 * in SafeParcel form under ids 1 to 7 matching the constructor's Param ids, and CREATOR rebuilds
 * instances from a parcel.
 */
package com.google.android.engage.audio.datamodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;
import util.MusicArtistEntityCreator;

public class MusicArtistEntity extends AudioEntity {

  private final Uri bannerUri;

  private final Uri infoPageUri;

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    // The position returned here is passed to finishObjectHeader so the header records the length
    // of all fields written in between.
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, this.getEntityType());
    SafeParcelWriter.writeTypedList(dest, 2, this.getPosterImages(), false);
    SafeParcelWriter.writeString(dest, 3, this.GetSubscriptionAttributesResult(), false);
    SafeParcelWriter.writeLongObject(dest, 4, this.OverwritingInputMerger, false);
    SafeParcelWriter.writeString(dest, 5, this.description, false);
    // Id 6 carries the info page URI and id 7 the banner URI, matching the constructor's Param
    // annotations, so swapping them on either side would exchange the two URIs.
    SafeParcelWriter.writeParcelable(dest, 6, this.getInfoPageUri(), flags, false);
    SafeParcelWriter.writeParcelable(dest, 7, this.bannerUri, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  public MusicArtistEntity(
      @SafeParcelable.Param(id = 1) int entityType,
      @NonNull @SafeParcelable.Param(id = 2) List posterImages,
      @NonNull @SafeParcelable.Param(id = 3) String name,
      @Nullable @SafeParcelable.Param(id = 4) Long overwritingInputMerger,
      @Nullable @SafeParcelable.Param(id = 5) String description,
      @NonNull @SafeParcelable.Param(id = 6) Uri infoPageUri,
      @Nullable @SafeParcelable.Param(id = 7) Uri bannerUri) {
    super(entityType, posterImages, name, overwritingInputMerger, description);
    // A null info page URI throws IllegalArgumentException, which happens only after the parent
    // has already checked the description length.
    Preconditions.checkArgument(infoPageUri != null, "InfoPage Uri cannot be empty");
    this.infoPageUri = infoPageUri;
    this.bannerUri = bannerUri;
  }

  public Uri getInfoPageUri() {
    return this.infoPageUri;
  }

  public static final Parcelable.Creator<MusicArtistEntity> CREATOR = new MusicArtistEntityCreator();
}
