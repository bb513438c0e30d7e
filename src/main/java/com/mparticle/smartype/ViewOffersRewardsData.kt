/*
 * Builds the data object's JSON with the optional custom attributes nested, followed by the fixed
 * screen name view-offers-rewards.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewOffersRewardsData(val customAttributes: ViewOffersRewardsDataCustomAttributes?): Serializable {
    val screenName = "view-offers-rewards"

    override fun toJson(): String {
        var json = StringBuilder("{").apply {
            customAttributes?.let{
                append("\"custom_attributes\":${it.toJson()},")
            }
            append("\"screen_name\":\"$screenName\",")
        }
        // The trailing screen_name entry guarantees there is a comma here to delete.
        json.deleteCharAt(json.lastIndex)
        return "$json}"
    }
}
