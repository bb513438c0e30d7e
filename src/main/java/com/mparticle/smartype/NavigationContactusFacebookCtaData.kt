/*
 * Builds the data object for the Facebook contact-us event. Any non-null custom attributes are
 * nested under custom_attributes, followed by the fixed event name and the navigation custom event
 * type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationContactusFacebookCtaData(val customAttributes: NavigationContactusFacebookCtaDataCustomAttributes?) : Serializable {

    val eventName: String = "navigation-contactus-facebook-cta"

    val customEventType: String = "navigation"

    final override fun toJson(): String {
        var compoundJson = "{"
        if (this.customAttributes !== null) {
            compoundJson += "\"custom_attributes\":" + this.customAttributes.toJson() + ","
        }
        compoundJson += "\"event_name\":\"" + this.eventName + "\","
        compoundJson += "\"custom_event_type\":\"" + this.customEventType + "\","
        // No endsWith check is needed, because the custom_event_type fragment always leaves a
        // trailing comma.
        compoundJson = compoundJson.dropLast(1)
        compoundJson += "}"
        return compoundJson
    }

}
