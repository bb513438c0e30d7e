package com.google.android.engage.social.datamodel;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.engage.common.datamodel.DisplayTimeWindow;
import com.google.android.engage.common.datamodel.Entity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

/** Abstractions for all the Entities that belong to social vertical. */
public abstract class SocialEntity extends Entity {
  protected final Uri actionLinkUri;
  protected final List<DisplayTimeWindow> displayTimeWindows;

  /**
   * The Param ids 1 to 4 fix each argument's place in the parcel, so renumbering them changes how
   * stored entities are read back.
   */
  public SocialEntity(
      @SafeParcelable.Param(id = 1) int entityType,
      @NonNull @SafeParcelable.Param(id = 2) List entityImages,
      @NonNull @SafeParcelable.Param(id = 3) Uri actionLinkUri,
      @NonNull @SafeParcelable.Param(id = 4) List displayTimeWindows) {
    super(entityType, entityImages);
    // A null action link URI fails this check; displayTimeWindows gets no null check here.
    Preconditions.checkArgument(
        actionLinkUri != null, "Action Link Uri is a required field.");
    this.actionLinkUri = actionLinkUri;
    // The caller's list is stored as passed, not copied.
    this.displayTimeWindows = displayTimeWindows;
  }

  /** Gets the URI to deep link into the source app for action. */
  public Uri getActionLinkUri() {
    return actionLinkUri;
  }

  /** Gets the list of {@link DisplayTimeWindow} of this entity. */
  public List<DisplayTimeWindow> getDisplayTimeWindows() {
    return displayTimeWindows;
  }
}
