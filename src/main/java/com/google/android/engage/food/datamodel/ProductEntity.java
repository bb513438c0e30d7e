/*
 * Describes a food product entity: the shared food fields plus an optional callout title and text,
 * a price and a list of display time windows. Its builder gathers these values, supplies the
 * entity type, builds the poster image and time window lists, and then calls the constructor,
 * which enforces the callout rule. writeToParcel writes the nine values under the ids the
 * constructor parameters declare, reading the inherited fields directly.
 */
package com.google.android.engage.food.datamodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.DisplayTimeWindow;
import com.google.android.engage.common.datamodel.Entity;
import com.google.android.engage.common.datamodel.Price;
import com.google.android.engage.common.datamodel.Rating;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;
import internal.ProductEntityCreator;
import internal.ReadOnlyList;

public class ProductEntity extends FoodEntity {
    public static final Parcelable.Creator<ProductEntity> CREATOR = new ProductEntityCreator();
    private final String calloutText;
    private final String calloutTitle;
    /**
     * Protected, and exposed through getDisplayTimeWindows, which returns this same list object.
     */
    protected final List<DisplayTimeWindow> displayTimeWindows;
    private final Price price;

    public static final class Builder extends FoodEntity.Builder<Builder> {
        private String calloutText;
        private String calloutTitle;
        /**
         * Public and created empty for each builder, so callers add windows to it directly. It
         * becomes a list only when buildProductEntity runs.
         */
        public ReadOnlyList.Builder<DisplayTimeWindow> displayTimeWindowsBuilder = ReadOnlyList.builder();
        private Price price;

        @Override
        public final Entity build() {
            return buildProductEntity();
        }

        /**
         * An invalid callout surfaces here as an exception from the constructor, so validation
         * happens at build time rather than in any setter.
         */
        public ProductEntity buildProductEntity() {
            // 22 is the entity type written to the parcel
            return new ProductEntity(22, this.posterImageBuilder.build(), this.actionLinkUri, this.actionText, this.rating, this.calloutTitle, this.calloutText, this.price, this.displayTimeWindowsBuilder.build());
        }
    }

    public ProductEntity(@SafeParcelable.Param(id = 1) int entityType, @NonNull @SafeParcelable.Param(id = 2) List posterImages, @NonNull @SafeParcelable.Param(id = 3) Uri actionLinkUri, @Nullable @SafeParcelable.Param(id = 4) String actionText, @Nullable @SafeParcelable.Param(id = 5) Rating rating, @Nullable @SafeParcelable.Param(id = 6) String calloutTitle, @Nullable @SafeParcelable.Param(id = 7) String calloutText, @Nullable @SafeParcelable.Param(id = 8) Price price, @NonNull @SafeParcelable.Param(id = 9) List displayTimeWindows) {
        super(entityType, posterImages, actionLinkUri, actionText, rating);
        this.calloutTitle = calloutTitle;
        this.calloutText = calloutText;
        // A callout text needs a callout title
        if (!TextUtils.isEmpty(calloutText)) {
            Preconditions.checkArgument(!TextUtils.isEmpty(calloutTitle), "Callout cannot be empty");
        }
        this.price = price;
        this.displayTimeWindows = displayTimeWindows;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, getEntityType());
        SafeParcelWriter.writeTypedList(dest, 2, getPosterImages(), false);
        SafeParcelWriter.writeParcelable(dest, 3, getActionLinkUri(), flags, false);
        // Text and rating are read from the inherited protected fields. A null in any nullable
        // slot is left out of the parcel because the final argument is false.
        SafeParcelWriter.writeString(dest, 4, this.actionText, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.rating, flags, false);
        SafeParcelWriter.writeString(dest, 6, this.calloutTitle, false);
        SafeParcelWriter.writeString(dest, 7, this.calloutText, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.price, flags, false);
        SafeParcelWriter.writeTypedList(dest, 9, getDisplayTimeWindows(), false);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }

    public List<DisplayTimeWindow> getDisplayTimeWindows() {
        return this.displayTimeWindows;
    }
}
