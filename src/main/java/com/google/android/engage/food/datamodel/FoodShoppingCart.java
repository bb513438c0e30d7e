/*
 * Defines a parcelable food shopping cart whose state lives entirely in the shopping-cart base;
 * the class adds only its creator and a fixed parcel layout. The constructor forwards all seven
 * values unchanged, and writeToParcel reads them back through the base getters.
 */
package com.google.android.engage.food.datamodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.BaseShoppingCart;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import internal.FoodShoppingCartCreator;

public class FoodShoppingCart extends BaseShoppingCart {
    public static final Parcelable.Creator<FoodShoppingCart> CREATOR = new FoodShoppingCartCreator();

    public FoodShoppingCart(@SafeParcelable.Param(id = 1) int clusterType, @Nullable @SafeParcelable.Param(id = 2) String title, @SafeParcelable.Param(id = 3) List posterImages, @SafeParcelable.Param(id = 4) int numberOfItems, @SafeParcelable.Param(id = 5) Uri actionLinkUri, @SafeParcelable.Param(id = 6) List itemLabels, @Nullable @SafeParcelable.Param(id = 7) String actionText) {
        super(clusterType, title, posterImages, numberOfItems, actionLinkUri, itemLabels, actionText);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // beginObjectHeader reserves a size slot and returns its position, and finishObjectHeader
        // fills in the length once every field is written, so the two calls must bracket all the
        // writes. Passing false as the last argument skips a null value instead of writing it.
        int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, getClusterType());
        SafeParcelWriter.writeString(dest, 2, getTitleInternal(), false);
        SafeParcelWriter.writeTypedList(dest, 3, getPosterImages(), false);
        SafeParcelWriter.writeInt(dest, 4, getNumberOfItems());
        SafeParcelWriter.writeParcelable(dest, 5, getActionLinkUri(), flags, false);
        SafeParcelWriter.writeStringList(dest, 6, getItemLabels(), false);
        SafeParcelWriter.writeString(dest, 7, getActionTextInternal(), false);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }
}
