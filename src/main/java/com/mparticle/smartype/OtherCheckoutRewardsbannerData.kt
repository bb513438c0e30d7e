package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Represents 'other-checkout-rewardsbanner-data' data class.
 *
 * Part of the mParticle SmarType library.
 */
data class OtherCheckoutRewardsbannerData(

    /** custom_attributes */
    val customAttributes: OtherCheckoutRewardsbannerDataCustomAttributes?

): Serializable {

    /** event_name */
    val eventName: String = "other-checkout-rewardsbanner"
    /** custom_event_type */
    val customEventType: String = "other"

    /**
     * Produces JSON representation of the 'other-checkout-rewardsbanner-data' data class.
     *
     * @return String the JSON String
     */
    override fun toJson(): String {

        // With attributes present the output is
        // {"custom_attributes":{...},"event_name":"other-checkout-rewardsbanner","custom_event_type":"other"}.
        // The last two values are fixed and always written.
        var json = "{"

        // custom_attributes
        if (customAttributes != null) {
            json += "\"custom_attributes\":${customAttributes.toJson()},"
        }

        // event_name
        json += "\"event_name\":\"$eventName\","

        // custom_event_type
        json += "\"custom_event_type\":\"$customEventType\","

        // Return json
        return "${json.substring(0, json.length - 1)}}"

    }
}
