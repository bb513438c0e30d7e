/*
 * Defines a parcelable reorder cluster that reuses the shopping-cart base and adds only a builder
 * and a parcel layout. The builder routes both inherited build methods to one factory, which fixes
 * the cluster type and passes its collected values to the constructor. writeToParcel then writes
 * each value under the id that its constructor parameter declares, so the parcel and the
 * constructor agree field by field.
 */
package com.google.android.engage.food.datamodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.engage.common.datamodel.BaseCluster;
import com.google.android.engage.common.datamodel.BaseShoppingCart;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import internal.FoodReorderClusterCreator;

public class FoodReorderCluster extends BaseShoppingCart {
    public static final Parcelable.Creator<FoodReorderCluster> CREATOR = new FoodReorderClusterCreator();

    /**
     * Both overrides return the same concrete object, so callers of either base build method and
     * callers of buildFoodReorderCluster get identical clusters.
     */
    public static final class Builder extends BaseShoppingCart.RequestMethod<Builder> {
        @Override
        public final BaseCluster build() {
            return buildFoodReorderCluster();
        }

        @Override
        public final BaseShoppingCart RequestMethod() {
            return buildFoodReorderCluster();
        }

        public FoodReorderCluster buildFoodReorderCluster() {
            // 5 is the cluster type written to the parcel
            return new FoodReorderCluster(5, this.OverwritingInputMerger, this.TransactionCoordinates.build(), this.isCompatVectorFromResourcesEnabled, this.tracklambda_0_3, this.RequestMethod.build(), this.accessgetALLcp);
        }
    }

    public FoodReorderCluster(@SafeParcelable.Param(id = 1) int clusterType, @Nullable @SafeParcelable.Param(id = 2) String title, @SafeParcelable.Param(id = 3) List posterImages, @SafeParcelable.Param(id = 4) int numberOfItems, @SafeParcelable.Param(id = 5) Uri actionLinkUri, @SafeParcelable.Param(id = 6) List itemLabels, @Nullable @SafeParcelable.Param(id = 7) String actionText) {
        super(clusterType, title, posterImages, numberOfItems, actionLinkUri, itemLabels, actionText);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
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
