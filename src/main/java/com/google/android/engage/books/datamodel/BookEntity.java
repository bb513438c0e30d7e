/*
 * Defines the common base for a book entry that a user can continue. The parent takes type,
 * accounts, id and expiry, and this class adds an action link, optional reading progress, rating,
 * feature flags, an enabled switch, display time windows and an extra number, all in final fields.
 * The constructor checks the link and progress before the object exists, and the getters return
 * the stored values unchanged.
 */
package com.google.android.engage.books.datamodel;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.ContinuationEntity;
import com.google.android.engage.common.datamodel.DisplayTimeWindow;
import com.google.android.engage.common.datamodel.Rating;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

public abstract class BookEntity extends ContinuationEntity {
	@NonNull
	protected final Uri actionLinkUri;
	protected final int progressPercent;
	@Nullable
	protected final Rating rating;
	protected final int featureFlags;
	protected final boolean enabled;
	@NonNull
	protected final List<DisplayTimeWindow> displayTimeWindows;
	protected final int extra;

	/**
	 * Each Param id names the parcel field its argument fills, and ids 7 to 15 are not used by
	 * this constructor. A null action link makes checkArgument throw IllegalArgumentException.
	 */
	public BookEntity(@SafeParcelable.Param(id = 1) int entityType, @NonNull @SafeParcelable.Param(id = 2) List accounts,
			@NonNull @SafeParcelable.Param(id = 3) String id, @Nullable @SafeParcelable.Param(id = 4) Long expInMillis,
			@NonNull @SafeParcelable.Param(id = 5) Uri actionLinkUri,
			@SafeParcelable.Param(id = 6) int progressPercent, @Nullable @SafeParcelable.Param(id = 16) Rating rating,
			@SafeParcelable.Param(id = 17) int featureFlags, @SafeParcelable.Param(id = 18) boolean enabled,
			@NonNull @SafeParcelable.Param(id = 19) List displayTimeWindows,
			@SafeParcelable.Param(id = 20) int extra) {
		super(entityType, accounts, id, expInMillis);
		Preconditions.checkArgument(actionLinkUri != null, "Action link Uri cannot be empty");
		this.actionLinkUri = actionLinkUri;
		this.progressPercent = progressPercent;
		// Integer.MIN_VALUE means no progress was given, so it is not range-checked
		if (progressPercent > Integer.MIN_VALUE) {
			// For example, 150 or -5 fails here, while 0 and 100 pass.
			Preconditions.checkArgument(progressPercent >= 0 && progressPercent <= 100,
					"Progress percent should be >= 0 and <= 100");
		}
		this.rating = rating;
		this.featureFlags = featureFlags;
		this.enabled = enabled;
		// The list is kept as passed in, so later changes the caller makes to it show through
		// getDisplayTimeWindows.
		this.displayTimeWindows = displayTimeWindows;
		this.extra = extra;
	}

	@NonNull
	public Uri getActionLinkUri() {
		return this.actionLinkUri;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	@NonNull
	public List<DisplayTimeWindow> getDisplayTimeWindows() {
		return this.displayTimeWindows;
	}

	public int getFeatureFlags() {
		return this.featureFlags;
	}
}
