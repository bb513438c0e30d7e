/*
 * Serializes optional custom attributes and the fixed view-payments-auto-reload screen name into a
 * JSON data object.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentsAutoReloadData(
    val customAttributes: ViewPaymentsAutoReloadDataCustomAttributes?
) : Serializable {
    val screenName = "view-payments-auto-reload"

    override fun toJson(): String {
        // dropLast(1) removes screen_name's trailing comma.
        return "{${if (customAttributes != null) "\"custom_attributes\":${customAttributes.toJson()}," else ""}\"screen_name\":\"${screenName}\",".dropLast(1) + "}"
    }
}
