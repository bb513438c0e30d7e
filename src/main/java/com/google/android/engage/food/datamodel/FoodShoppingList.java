/*
 * Defines a parcelable food shopping list on top of the shopping-list base, holding a title, item
 * labels, an item count and an action link. The constructor forwards all five values, and
 * writeToParcel writes them back under the same ids, 1 to 5, that its parameters declare.
 */
package com.google.android.engage.food.datamodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.BaseShoppingListCluster;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import internal.FoodShoppingListCreator;

public class FoodShoppingList extends BaseShoppingListCluster {
    public static final Parcelable.Creator<FoodShoppingList> CREATOR = new FoodShoppingListCreator();

    public FoodShoppingList(@SafeParcelable.Param(id = 1) int clusterType, @Nullable @SafeParcelable.Param(id = 2) String title, @SafeParcelable.Param(id = 3) List itemLabels, @SafeParcelable.Param(id = 4) int numberOfItems, @SafeParcelable.Param(id = 5) Uri actionLinkUri) {
        super(clusterType, title, itemLabels, numberOfItems, actionLinkUri);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, getClusterType());
        SafeParcelWriter.writeString(dest, 2, getTitleInternal(), false);
        // Item labels go under id 3 here, while the cart and the reorder cluster put poster images
        // at 3 and labels at 6. Each class's parcel must therefore be read with its own ids.
        SafeParcelWriter.writeStringList(dest, 3, getItemLabels(), false);
        SafeParcelWriter.writeInt(dest, 4, getNumberOfItems());
        SafeParcelWriter.writeParcelable(dest, 5, getActionLinkUri(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }
}
