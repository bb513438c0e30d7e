package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherRewardsdrawerRewardDataCustomAttributes(
    val rewardType: String?,
) : Serializable {

    override fun toJson(): String {
        var str = "{"
        val field0 = rewardType
        if (field0 != null) {
            // This key is lowercase "reward-type", unlike the capitalized attribute keys in the
            // drawer event.
            str += "\"reward-type\":\"${field0}\","
        }
        // Only a trailing comma is dropped, so an empty object stays "{}"
        return str.removeSuffix(",") + "}"
    }
}
