/*
 * Holds the action link, action text and rating shared by the food entities here, plus a
 * self-typed builder that subclass builders extend to collect them. Subclass constructors pass
 * these three values up through this constructor, which rejects a null link. Subclasses then write
 * the protected fields straight into their parcels.
 */
package com.google.android.engage.food.datamodel;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.Entity;
import com.google.android.engage.common.datamodel.Rating;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

public abstract class FoodEntity extends Entity {
    protected final Uri actionLinkUri;
    protected final String actionText;
    protected final Rating rating;

    /**
     * Requires a non-null link: a null uri makes checkArgument throw IllegalArgumentException, so
     * no entity is built. Action text and rating may be null.
     */
    public FoodEntity(@SafeParcelable.Param(id = 1) int i, @NonNull @SafeParcelable.Param(id = 2) List list, @NonNull @SafeParcelable.Param(id = 3) Uri uri, @Nullable @SafeParcelable.Param(id = 4) String str, @Nullable @SafeParcelable.Param(id = 5) Rating rating) {
        super(i, list);
        this.actionLinkUri = uri;
        Preconditions.checkArgument(uri != null, "Action link Uri cannot be empty");
        this.actionText = str;
        this.rating = rating;
    }

    public Uri getActionLinkUri() {
        return this.actionLinkUri;
    }

    public static abstract class Builder<T extends Builder<T>> extends Entity.Builder<T> {
        Uri actionLinkUri;
        String actionText;
        Rating rating;

        public T setActionLinkUri(@NonNull Uri uri) {
            this.actionLinkUri = uri;
            return (T) this;
        }

        public T setActionText(@NonNull String str) {
            this.actionText = str;
            return (T) this;
        }
    }
}
