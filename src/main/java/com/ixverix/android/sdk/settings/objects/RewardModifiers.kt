/*
 * Holds a list of RewardModifiersData entries from "data" and the "paging" value as a plain
 * string, overriding the members of ModifierHolder.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.ModifierHolder

class RewardModifiers : Serializable, ModifierHolder<RewardModifiersData> {

    @SerializedName("data")
    override var rewardModifiersData: List<RewardModifiersData>? = null

    @SerializedName("paging")
    override var paging: String? = null

}
