/*
 * Holds a live radio station as a parcelable audio entity. The constructor validates and stores
 * the fields, and writeToParcel writes them in the SafeParcel format under ids 1 to 10, matching
 * the constructor's Param annotations. The static CREATOR rebuilds instances from a parcel. Only
 * the playback URI is checked as required, while description, logo URI, subtitle and deep link are
 * marked nullable.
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
import util.LiveRadioStationEntityCreator;

/** Entity set to being containers for radio stations. */
public class LiveRadioStationEntity extends AudioEntity {

  private final String deepLink;

  private final String subtitle;

  /** The URI of the playback stream. */
  private final Uri playbackUri;

  private final Uri logoUri;

  private final List<String> tags;

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    // beginObjectHeader returns the header position that finishObjectHeader needs to record the
    // total length, so every field write must sit between these two calls.
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, this.getEntityType());
    SafeParcelWriter.writeTypedList(dest, 2, this.getPosterImages(), false);
    // Each field id here must stay equal to the matching constructor Param id, because both
    // describe the same parcel layout; reordering one side without the other pairs values with the
    // wrong parameters.
    SafeParcelWriter.writeString(dest, 3, this.GetSubscriptionAttributesResult(), false);
    SafeParcelWriter.writeLongObject(dest, 4, this.OverwritingInputMerger, false);
    SafeParcelWriter.writeString(dest, 5, this.description, false);
    // The playback URI goes through its getter under id 6, while the logo URI under id 7 is read
    // straight from the field and may be null.
    SafeParcelWriter.writeParcelable(dest, 6, this.getPlaybackUri(), flags, false);
    SafeParcelWriter.writeParcelable(dest, 7, this.logoUri, flags, false);
    SafeParcelWriter.writeStringList(dest, 8, this.getTags(), false);
    SafeParcelWriter.writeString(dest, 9, this.subtitle, false);
    SafeParcelWriter.writeString(dest, 10, this.deepLink, false);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  public LiveRadioStationEntity(
      @SafeParcelable.Param(id = 1) int entityType,
      @SafeParcelable.Param(id = 2) List posterImages,
      @SafeParcelable.Param(id = 3) String name,
      @SafeParcelable.Param(id = 4) @Nullable Long overwritingInputMerger,
      @Nullable @SafeParcelable.Param(id = 5) String description,
      @SafeParcelable.Param(id = 6) Uri playbackUri,
      @Nullable @SafeParcelable.Param(id = 7) Uri logoUri,
      @SafeParcelable.Param(id = 8) List tags,
      @Nullable @SafeParcelable.Param(id = 9) String subtitle,
      @Nullable @SafeParcelable.Param(id = 10) String deepLink) {
    super(entityType, posterImages, name, overwritingInputMerger, description);
    this.tags = tags;
    // This runs after the super call, so an overlong description is reported before a missing
    // playback URI; a null URI throws IllegalArgumentException.
    Preconditions.checkArgument(playbackUri != null, "PlayBack Uri cannot be empty");
    this.playbackUri = playbackUri;
    this.logoUri = logoUri;
    this.deepLink = deepLink;
    this.subtitle = subtitle;
  }

  public Uri getPlaybackUri() {
    return this.playbackUri;
  }

  public List<String> getTags() {
    return this.tags;
  }

  public static final Parcelable.Creator<LiveRadioStationEntity> CREATOR =
      new LiveRadioStationEntityCreator();
}
