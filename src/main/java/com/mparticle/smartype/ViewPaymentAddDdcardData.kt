/*
 * Serializes the add-card screen data: optional custom attributes are nested as their own JSON
 * object, and the constant screen_name is always written after them.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentAddDdcardData(
    val customAttributes: ViewPaymentAddDdcardDataCustomAttributes?
) : Serializable {

    val screenName = "view-payment-add-ddcard"

    override fun toJson(): String {
        var s = "{"
        customAttributes?.let {
            s += "\"custom_attributes\":${it.toJson()},"
        }
        s += "\"screen_name\":\"$screenName\","
        return s.removeSuffix(",") + "}"
    }
}
