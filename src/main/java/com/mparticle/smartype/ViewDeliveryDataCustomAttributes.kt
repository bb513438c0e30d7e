/*
 * Builds the custom-attribute JSON object for the view-delivery screen, writing at most one
 * User-Type entry, mapped from the enum to its fixed label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewDeliveryDataCustomAttributes(val userType: ViewDeliveryDataCustomAttributesUserType?) : Serializable {

    override fun toJson(): String {
        // Each entry ends with a comma, and the final removeSuffix removes the last one.
        var eventJson = "{"
        // A null userType writes nothing, so the result is {}. removeSuffix leaves the lone brace
        // intact, where dropLast would have removed it.
        if (userType != null) {
            if (userType ==
                ViewDeliveryDataCustomAttributesUserType.GUEST
            ) {
                eventJson += """"User-Type":"Guest","""
            }
            if (userType ==
                ViewDeliveryDataCustomAttributesUserType.PERKS
            ) {
                eventJson += """"User-Type":"Perks","""
            }
            if (userType ==
                ViewDeliveryDataCustomAttributesUserType.DUNKIN_REWARDS
            ) {
                eventJson += """"User-Type":"Loyalty Program","""
            }
        }

        return (eventJson).removeSuffix(",") + "}"
    }
}
