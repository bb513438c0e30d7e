package com.google.android.engage.audio.datamodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.Image;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Represents a resumable audio entity.
 */
public abstract class ResumableAudioEntity extends AudioEntity {

  /**
   * Constructor
   * @param entityType type of entity.
   * @param posterImages list of poster images of entity.
   * @param title title of entity.
   * @param durationMillis duration of entity.
   * @param subtitle {@code optional} subtitle of the entity.
   * @param progressPercent {@code optional} progress of the entity.
   */
  public ResumableAudioEntity(
      @SafeParcelable.Param(id = 1) int entityType,
      @SafeParcelable.Param(id = 2) @NonNull List<Image> posterImages,
      @SafeParcelable.Param(id = 3) @NonNull String title,
      @SafeParcelable.Param(id = 4) @Nullable Long durationMillis,
      @SafeParcelable.Param(id = 5) @Nullable String subtitle,
      @SafeParcelable.Param(id = 6) @Nullable Integer progressPercent) {
    super(entityType, posterImages, title, durationMillis, subtitle);
    this.progressPercent = progressPercent;
    // Values below 0 or above 100 are rejected. Null values skip the check.
    if (progressPercent != null) {
      Preconditions.checkArgument(progressPercent >= 0 && progressPercent <= 100, "Progress percent should be >= 0 and <= 100");
    }
  }

  /**
   * This is protected so subclasses can write it directly under id 6 in their writeToParcel.
   */
  protected final Integer progressPercent;
}
