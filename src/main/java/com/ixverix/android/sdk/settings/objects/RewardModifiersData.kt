/*
 * Holds a modifier ID, a nullable list of menu IDs and an exclude flag; the flag starts as true
 * and stays true when the key is absent from parsed JSON.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.ModifierSource

class RewardModifiersData : Serializable, ModifierSource {

    @SerializedName("isExclude")
    override var isExclude: Boolean = true

    @SerializedName("menuIds")
    override var menuIds: List<String>? = null

    @SerializedName("modifierId")
    override var modifierId: String? = null

}
