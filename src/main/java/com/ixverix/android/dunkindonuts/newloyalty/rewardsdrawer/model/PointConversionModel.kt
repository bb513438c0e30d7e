/*
 * Holds the result of a points-to-reward conversion and makes it Parcelable so it can be passed
 * between Android components. The secondary constructor reads fields in the order writeToParcel
 * writes them, and CREATOR rebuilds instances through it. The reward label and analytics titles
 * stay mutable and are changed through the update methods.
 */
package com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model

import android.os.Parcel
import android.os.Parcelable

data class PointConversionModel(val isMultipleRewardsSelected: Boolean, val totalRewardsPointSelected: Int, var selectedRewardName: String,
                           val certificateNumber: String, var mParticleData: String?, val rewardCodeList:ArrayList<String>) : Parcelable {
    /**
     * Reads must match the write order in writeToParcel; each !! throws if that string or the list
     * was written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.createStringArrayList()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; the constructor reads any nonzero value as true.
        parcel.writeInt(if (isMultipleRewardsSelected) 1 else 0)
        parcel.writeInt(totalRewardsPointSelected)
        parcel.writeString(selectedRewardName)
        parcel.writeString(certificateNumber)
        // May be null; it is the one string the constructor reads without !!.
        parcel.writeString(mParticleData)
        parcel.writeStringList(rewardCodeList)
    }

    /** Several rewards were converted at once: no single reward names the conversion. */
    fun isLabelDisabled(): Boolean = isMultipleRewardsSelected

    /** The code of the first converted reward. */
    fun rewardId(): String? = rewardCodeList.firstOrNull()

    fun rewardIds(): List<String> = rewardCodeList

    /** The titles of the converted rewards, comma separated, as analytics report them. */
    fun redeemedTitle(): String? = mParticleData

    fun updateSelectedTitles(titles: String?) {
        mParticleData = titles
    }

    fun updateRewardLabel(label: String) {
        selectedRewardName = label
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointConversionModel> {
        override fun createFromParcel(parcel: Parcel): PointConversionModel {
            return PointConversionModel(parcel)
        }

        override fun newArray(size: Int): Array<PointConversionModel?> {
            return arrayOfNulls(size)
        }
    }
}
