/*
 * Wraps optional custom attributes with the fixed screen name
 * "view-autoreload-disabledconfirmation", and ViewAutoreloadDisabledconfirmation nests this JSON
 * under its "data" key.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewAutoreloadDisabledconfirmationData(
    val customAttributes: ViewAutoreloadDisabledconfirmationDataCustomAttributes?
): Serializable {
    val screenName: String = "view-autoreload-disabledconfirmation"
    override fun toJson(): String {
        val json = if (customAttributes != null) "{\"custom_attributes\":${customAttributes.toJson()}," else "{"
        // The trailing comma is dropped before the closing brace is added.
        return"${json}\"screen_name\":\"${screenName}\","
            .dropLast(1) + "}"
    }
}
