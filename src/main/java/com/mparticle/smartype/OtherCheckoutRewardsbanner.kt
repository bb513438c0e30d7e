package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * Represents 'other-checkout-rewardsbanner' data class.
 *
 * Part of the mParticle SmarType library.
 */
data class OtherCheckoutRewardsbanner(

    /** data */
    val data: OtherCheckoutRewardsbannerData?

): Message() {

    /** event_type */
    val eventType: String = "custom_event"

    /**
     * Produces JSON representation of the 'other-checkout-rewardsbanner' data class.
     *
     * @return String the JSON String
     */
    override fun toJson(): String {

        // Fields end with commas that the final substring trims. With data set the output is
        // {"data":{...},"event_type":"custom_event"}, and data always comes first.
        var json = "{"

        // add data
        if (data != null) {
            json += "\"data\":${data.toJson()},"
        }

        // event_type
        json += "\"event_type\":\"$eventType\","

        // Return json
        return "${json.substring(0, json.length - 1)}}"

    }
}
