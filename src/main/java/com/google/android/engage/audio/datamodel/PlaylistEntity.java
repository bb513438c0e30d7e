/*
 * Holds the data for a playlist card, including track count, artwork and shuffle and repeat state,
 * and flattens it into a Parcel as a safe-parcelable object. Construction first runs the
 * ResumableAudioEntity check on progress percent, then requires a non-null playbackUri.
 * writeToParcel writes under the same ids 1 to 12 that the constructor's Param annotations
 * declare, so the two sets of ids must match.
 */
package com.google.android.engage.audio.datamodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.Image;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import o.PlaylistEntityCreator;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Represents a playlist audio content.
 */
public class PlaylistEntity extends ResumableAudioEntity {

  public PlaylistEntity(
      @SafeParcelable.Param(id = 1) int entityType,
      @SafeParcelable.Param(id = 2) @NonNull List<Image> posterImages,
      @SafeParcelable.Param(id = 3) @NonNull String title,
      @SafeParcelable.Param(id = 4) @Nullable Long durationMillis,
      @SafeParcelable.Param(id = 5) @Nullable String subtitle,
      @SafeParcelable.Param(id = 6) @Nullable Integer progressPercent,
      @SafeParcelable.Param(id = 7) @NonNull Uri playbackUri,
      @SafeParcelable.Param(id = 8) @Nullable Integer trackCount,
      @SafeParcelable.Param(id = 9) @Nullable Long resumePositionMillis,
      @SafeParcelable.Param(id = 10) @Nullable Uri artworkUri,
      @SafeParcelable.Param(id = 11) boolean shuffleEnabled,
      @SafeParcelable.Param(id = 12) boolean repeatEnabled) {
    super(entityType, posterImages, title, durationMillis, subtitle, progressPercent);
    // Throws IllegalArgumentException for a null playbackUri. By then the superclass has already
    // rejected a non-null progress percent outside 0 to 100, for example 101.
    Preconditions.checkArgument(playbackUri != null, "PlayBack Uri cannot be empty");
    this.playbackUri = playbackUri;
    this.trackCount = trackCount;
    this.resumePositionMillis = resumePositionMillis;
    this.artworkUri = artworkUri;
    this.shuffleEnabled = shuffleEnabled;
    this.repeatEnabled = repeatEnabled;
  }

  private final Uri playbackUri;

  /**
   * Nullable and unchecked, so a zero or negative count is stored as given.
   */
  private final Integer trackCount;

  private final Long resumePositionMillis;

  private final Uri artworkUri;

  private final boolean shuffleEnabled;

  private final boolean repeatEnabled;

  /**
   * Android uses this Creator to rebuild instances from a Parcel; it has to read the ids written
   * in writeToParcel.
   */
  public static final Parcelable.Creator<PlaylistEntity> CREATOR = new PlaylistEntityCreator();

  @Override
  public final void writeToParcel(@NonNull Parcel out, int flags) {
    // The header position returned here is passed to finishObjectHeader, which records the
    // object's length. Every write must fall between these two calls.
    int start = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, this.getEntityType());
    SafeParcelWriter.writeTypedList(out, 2, this.getPosterImages(), false);
    SafeParcelWriter.writeString(out, 3, this.getTitle(), false);
    SafeParcelWriter.writeLongObject(out, 4, this.durationMillis, false);
    SafeParcelWriter.writeString(out, 5, this.description, false);
    SafeParcelWriter.writeIntegerObject(out, 6, this.progressPercent, false);
    SafeParcelWriter.writeParcelable(out, 7, this.getPlaybackUri(), flags, false);
    // trackCount, resumePositionMillis and artworkUri are nullable. With the last argument false,
    // each one that is null is left out of the parcel rather than written as a null marker.
    SafeParcelWriter.writeIntegerObject(out, 8, trackCount, false);
    SafeParcelWriter.writeLongObject(out, 9, this.resumePositionMillis, false);
    SafeParcelWriter.writeParcelable(out, 10, artworkUri, flags, false);
    // Booleans are always written. Id 11 is shuffle and id 12 is repeat, matching the
    // constructor's parameter order rather than the getter order below.
    SafeParcelWriter.writeBoolean(out, 11, isShuffleEnabled());
    SafeParcelWriter.writeBoolean(out, 12, isRepeatEnabled());
    SafeParcelWriter.finishObjectHeader(out, start);
  }

  /**
   * Returns the Uri that allows the user to play the playlist.
   *
   * @return uri to the playlist.
   */
  public Uri getPlaybackUri() {
    return playbackUri;
  }

  /** Returns repeat state. */
  public boolean isRepeatEnabled() {
    return repeatEnabled;
  }

  /** Returns shuffle state. */
  public boolean isShuffleEnabled() {
    return shuffleEnabled;
  }
}
