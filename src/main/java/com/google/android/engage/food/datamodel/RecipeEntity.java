/*
 * Describes a recipe entity: the shared food fields plus an optional callout title and text and
 * three extra text lines. The constructor passes the shared values to the food base, which rejects
 * a null action link, then stores the rest as given. writeToParcel writes all ten values under the
 * ids its constructor parameters declare.
 */
package com.google.android.engage.food.datamodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.Rating;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import internal.RecipeEntityCreator;

public class RecipeEntity extends FoodEntity {
    public static final Parcelable.Creator<RecipeEntity> CREATOR = new RecipeEntityCreator();
    private final String calloutText;
    private final String calloutTitle;
    private final String extraText1;
    private final String extraText2;
    private final String extraText3;

    public RecipeEntity(@SafeParcelable.Param(id = 1) int entityType, @SafeParcelable.Param(id = 2) List posterImages, @SafeParcelable.Param(id = 3) Uri actionLinkUri, @Nullable @SafeParcelable.Param(id = 4) String actionText, @Nullable @SafeParcelable.Param(id = 5) Rating rating, @Nullable @SafeParcelable.Param(id = 6) String calloutTitle, @Nullable @SafeParcelable.Param(id = 7) String calloutText, @Nullable @SafeParcelable.Param(id = 8) String extraText1, @Nullable @SafeParcelable.Param(id = 9) String extraText2, @Nullable @SafeParcelable.Param(id = 10) String extraText3) {
        // The base constructor runs first, so a null actionLinkUri throws before any recipe field
        // is assigned.
        super(entityType, posterImages, actionLinkUri, actionText, rating);
        this.calloutTitle = calloutTitle;
        this.calloutText = calloutText;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
        // Ids 1 to 10 follow this constructor's parameter order exactly: callout title at 6,
        // callout text at 7 and the extra texts at 8 to 10. The store entity orders these ids
        // differently. Nullable strings that are null are left out of the parcel, so the entity
        // rebuilt from it gets null for them again.
        SafeParcelWriter.writeInt(dest, 1, getEntityType());
        SafeParcelWriter.writeTypedList(dest, 2, getPosterImages(), false);
        SafeParcelWriter.writeParcelable(dest, 3, getActionLinkUri(), flags, false);
        SafeParcelWriter.writeString(dest, 4, this.actionText, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.rating, flags, false);
        SafeParcelWriter.writeString(dest, 6, this.calloutTitle, false);
        SafeParcelWriter.writeString(dest, 7, this.calloutText, false);
        SafeParcelWriter.writeString(dest, 8, this.extraText1, false);
        SafeParcelWriter.writeString(dest, 9, this.extraText2, false);
        SafeParcelWriter.writeString(dest, 10, this.extraText3, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }
}
