/*
 * Holds the data for a music video card and writes it to a Parcel as a safe-parcelable object. The
 * constructor hands the first six values to ResumableAudioEntity, which checks that a non-null
 * progressPercent lies between 0 and 100. It then rejects a null playbackUri and stores the rest.
 * writeToParcel emits each field under the same numeric id that its constructor parameter carries,
 * so the Param ids and the writer's ids must stay in step.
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

import o.MusicVideoEntityCreator;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Represents a MusicVideo Entity
 */
public class MusicVideoEntity extends ResumableAudioEntity {

  /**
   * Each Param id names the parcel field that feeds that argument. Id 5 arrives as subtitle and is
   * written back from the inherited description field. The lists and Uris are stored by plain
   * assignment.
   */
  public MusicVideoEntity(@SafeParcelable.Param(id = 1) int entityType,
      @SafeParcelable.Param(id = 2) @NonNull List<Image> posterImages,
      @SafeParcelable.Param(id = 3) @NonNull String title,
      @SafeParcelable.Param(id = 4) @Nullable Long durationMillis,
      @SafeParcelable.Param(id = 5) @Nullable String subtitle,
      @SafeParcelable.Param(id = 6) @Nullable Integer progressPercent,
      @SafeParcelable.Param(id = 7) @NonNull Uri playbackUri,
      @SafeParcelable.Param(id = 8) @Nullable Long resumePositionMillis,
      @SafeParcelable.Param(id = 9) @Nullable Uri videoUri,
      @SafeParcelable.Param(id = 10) @Nullable String category,
      @SafeParcelable.Param(id = 11) @NonNull List<String> artistNames,
      @SafeParcelable.Param(id = 12) @NonNull List<String> genreNames,
      @SafeParcelable.Param(id = 13) boolean explicit,
      @SafeParcelable.Param(id = 14) boolean live) {
    super(entityType, posterImages, title, durationMillis, subtitle, progressPercent);
    // checkArgument throws IllegalArgumentException when playbackUri is null; by this point the
    // superclass has already validated progressPercent. Only null is rejected here, so an empty
    // Uri still passes.
    Preconditions.checkArgument(playbackUri != null, "PlayBack Uri cannot be empty");
    this.playbackUri = playbackUri;
    this.resumePositionMillis = resumePositionMillis;
    this.videoUri = videoUri;
    this.category = category;
    this.artistNames = artistNames;
    this.genreNames = genreNames;
    this.explicit = explicit;
    this.live = live;
  }

  private final Uri playbackUri;

  /**
   * Nullable and stored as given, with no range check like the one progressPercent gets.
   */
  private final Long resumePositionMillis;

  private final Uri videoUri;

  private final String category;

  private final List artistNames;

  private final List genreNames;

  private final boolean explicit;

  private final boolean live;

  /**
   * Android uses this Creator to rebuild instances read from a Parcel; it has to read ids 1 to 14
   * as they are written below.
   */
  public static final Parcelable.Creator<MusicVideoEntity> CREATOR = new MusicVideoEntityCreator();

  @Override
  public final void writeToParcel(@NonNull Parcel out, int flags) {
    // beginObjectHeader reserves a header and returns its position, and finishObjectHeader later
    // fills in the object's total length there. The two calls must bracket every field write.
    int start = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, this.getEntityType());
    SafeParcelWriter.writeTypedList(out, 2, this.getPosterImages(), false);
    SafeParcelWriter.writeString(out, 3, this.getTitle(), false);
    // With the last argument false, a null value writes nothing for its id, so a missing duration,
    // subtitle or progress is simply absent from the parcel.
    SafeParcelWriter.writeLongObject(out, 4, this.durationMillis, false);
    SafeParcelWriter.writeString(out, 5, this.description, false);
    SafeParcelWriter.writeIntegerObject(out, 6, this.progressPercent, false);
    // playbackUri is never null after construction, so id 7 is always present; videoUri at id 9
    // may be null and is then skipped.
    SafeParcelWriter.writeParcelable(out, 7, this.getPlaybackUri(), flags, false);
    SafeParcelWriter.writeLongObject(out, 8, this.resumePositionMillis, false);
    SafeParcelWriter.writeParcelable(out, 9, videoUri, flags, false);
    SafeParcelWriter.writeString(out, 10, category, false);
    SafeParcelWriter.writeStringList(out, 11, getArtistNames(), false);
    SafeParcelWriter.writeStringList(out, 12, getGenreNames(), false);
    // Booleans have no null form and are always written, so ids 13 and 14 appear in every parcel.
    SafeParcelWriter.writeBoolean(out, 13, this.isExplicit());
    SafeParcelWriter.writeBoolean(out, 14, this.isLive());
    SafeParcelWriter.finishObjectHeader(out, start);
  }

  /**
   * Returns the Uri that allows the user to play the music video.
   *
   * @return uri for playing music video
   */
  public Uri getPlaybackUri() {
    return playbackUri;
  }

  /**
   * Get artist names for the given entity.
   *
   * @return list of artists names for the MusicVideoEntity.
   */
  public List<String> getArtistNames() {
    return artistNames;
  }

  /**
   * Get explicit flag for the given entity.
   *
   * @return explicit flag for the entity.
   */
  public boolean isExplicit() {
    return explicit;
  }

  /**
   * Get live flag for the given entity.
   *
   * @return live flag for the entity.
   */
  public boolean isLive() {
    return live;
  }

  /**
   * Get genre names for the given entity.
   *
   * @return list of genre names for the MusicVideoEntity.
   */

  public List<String> getGenreNames() {
    return genreNames;
  }
}
