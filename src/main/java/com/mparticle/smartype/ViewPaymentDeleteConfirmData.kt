/*
 * Serializes the delete-confirmation screen data: optional custom attributes are nested as their
 * own JSON object, and the constant screen_name is always written after them.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentDeleteConfirmData(
    val customAttributes: ViewPaymentDeleteConfirmDataCustomAttributes?
) : Serializable {

    val screenName = "view-payment-delete-confirm"

    override fun toJson(): String {
        var s = "{"
        customAttributes?.let {
            s += "\"custom_attributes\":${it.toJson()},"
        }
        s += "\"screen_name\":\"$screenName\","
        return s.removeSuffix(",") + "}"
    }
}
