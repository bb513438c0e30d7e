/*
 * Immutable holder for two non-null lists of RewardItem. Equality, hashing and the string form all
 * use both lists in the same order.
 */
package o;

import java.util.List;

import common.RewardItem;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsList {
    private final List<RewardItem> convertingPointList;
    private final List<RewardItem> keepEarningPointsList;

    public final List<RewardItem> convertingPointList() {
        return convertingPointList;
    }

    public final List<RewardItem> keepEarningPointsList() {
        return keepEarningPointsList;
    }

    public RewardsList(List<RewardItem> convertingPointList,
                         List<RewardItem> keepEarningPointsList) {
        // Null for either list is rejected here, which lets hashCode call into both lists without
        // null checks.
        Intrinsics.checkNotNullParameter(convertingPointList, "");
        Intrinsics.checkNotNullParameter(keepEarningPointsList, "");
        // The references are stored as given, so later changes to the caller's lists also change
        // equals and hashCode.
        this.convertingPointList = convertingPointList;
        this.keepEarningPointsList = keepEarningPointsList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardsList)) {
            return false;
        }
        RewardsList type = (RewardsList)other;
        // areEqual defers to List.equals, so two holders are equal when each pair of lists holds
        // equal elements in the same order.
        if (!Intrinsics.areEqual(convertingPointList, type.convertingPointList)) {
            return false;
        }
        if (!Intrinsics.areEqual(keepEarningPointsList, type.keepEarningPointsList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Position-sensitive: swapping the two lists changes the hash, which matches equals
        // comparing them field by field.
        return convertingPointList.hashCode() * 31 + keepEarningPointsList.hashCode();
    }

    @Override
    public String toString() {
        List converting = convertingPointList;
        List keepEarning = keepEarningPointsList;
        // With two empty lists the result is "RewardsList(convertingPointList=[],
        // keepEarningPointsList=[])".
        return "RewardsList(convertingPointList=" + converting + ", keepEarningPointsList=" + keepEarning + ")";
    }
}
