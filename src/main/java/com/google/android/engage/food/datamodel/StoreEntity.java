/*
 * Describes a store entity: the shared food fields plus an optional callout title and text and
 * three extra text lines. The constructor checks the action link through the food base and
 * requires a callout title whenever callout text is present. writeToParcel writes the ten values
 * under the ids its constructor parameters declare.
 */
package com.google.android.engage.food.datamodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.Rating;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;
import internal.StoreEntityCreator;

public class StoreEntity extends FoodEntity {
    public static final Parcelable.Creator<StoreEntity> CREATOR = new StoreEntityCreator();
    private final String calloutText;
    private final String calloutTitle;
    private final String extraText1;
    private final String extraText2;
    private final String extraText3;

    /**
     * Ids differ from the recipe entity: extra texts 1 and 2 take ids 6 and 7, the callout title
     * and text take 8 and 9, and extra text 3 takes 10. Positional callers must follow this order,
     * since all five are strings and a misplaced one still compiles.
     */
    public StoreEntity(@SafeParcelable.Param(id = 1) int entityType, @NonNull @SafeParcelable.Param(id = 2) List posterImages, @NonNull @SafeParcelable.Param(id = 3) Uri actionLinkUri, @Nullable @SafeParcelable.Param(id = 4) String actionText, @Nullable @SafeParcelable.Param(id = 5) Rating rating, @Nullable @SafeParcelable.Param(id = 6) String extraText1, @Nullable @SafeParcelable.Param(id = 7) String extraText2, @Nullable @SafeParcelable.Param(id = 8) String calloutTitle, @Nullable @SafeParcelable.Param(id = 9) String calloutText, @Nullable @SafeParcelable.Param(id = 10) String extraText3) {
        super(entityType, posterImages, actionLinkUri, actionText, rating);
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.calloutTitle = calloutTitle;
        this.calloutText = calloutText;
        // A callout text needs a callout title
        if (!TextUtils.isEmpty(calloutText)) {
            Preconditions.checkArgument(!TextUtils.isEmpty(calloutTitle), "Callout cannot be empty");
        }
        this.extraText3 = extraText3;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, getEntityType());
        SafeParcelWriter.writeTypedList(dest, 2, getPosterImages(), false);
        SafeParcelWriter.writeParcelable(dest, 3, getActionLinkUri(), flags, false);
        SafeParcelWriter.writeString(dest, 4, this.actionText, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.rating, flags, false);
        // Writes follow id order rather than the order the fields are declared in, matching the
        // constructor's parameter ids so each value lands on the right parameter.
        SafeParcelWriter.writeString(dest, 6, this.extraText1, false);
        SafeParcelWriter.writeString(dest, 7, this.extraText2, false);
        SafeParcelWriter.writeString(dest, 8, this.calloutTitle, false);
        SafeParcelWriter.writeString(dest, 9, this.calloutText, false);
        SafeParcelWriter.writeString(dest, 10, this.extraText3, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }
}
