/*
 * Abstract base for audio entities that adds an optional description to the fields handed to the
 * parent constructor. Any description of 200 or more characters is rejected at construction.
 */
package com.google.android.engage.audio.datamodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.ContinuationEntity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

public abstract class AudioEntity extends ContinuationEntity {
   protected final String description;

   public AudioEntity(@SafeParcelable.Param(id = 1) int entityType, @NonNull @SafeParcelable.Param(id = 2) List posterImages, @NonNull @SafeParcelable.Param(id = 3) String name, @Nullable @SafeParcelable.Param(id = 4) Long overwritingInputMerger, @Nullable @SafeParcelable.Param(id = 5) String description) {
      super(entityType, posterImages, name, overwritingInputMerger);
      this.description = description;
      // Null or empty descriptions skip the length check. Otherwise the length must be under 200,
      // so 199 characters pass and 200 throw IllegalArgumentException.
      if (!TextUtils.isEmpty(description)) {
         Preconditions.checkArgument(description.length() < 200, "Description should not exceed 200 characters");
      }
   }
}
