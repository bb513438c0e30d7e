/*
 * Builds this screen's JSON data payload from optional custom attributes and a fixed screen name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentsAddCreditCardData(
    val customAttributes: ViewPaymentsAddCreditCardDataCustomAttributes?
) : Serializable {
    val screenName = "view-payments-add-credit-card"

    override fun toJson(): String {
        // dropLast(1) strips the comma that always follows screen_name.
        return "{${if (customAttributes != null) "\"custom_attributes\":${customAttributes.toJson()}," else ""}\"screen_name\":\"${screenName}\",".dropLast(1) + "}"
    }
}
