/*
 * Serializes an optional custom-attributes object and the fixed screen name into one JSON object,
 * with custom_attributes placed first when present.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewAccountData(
    val customAttributes: ViewAccountDataCustomAttributes?
): Serializable {
    val screenName: String = "view-account"
    override fun toJson(): String {
        val json = if (customAttributes != null) "{\"custom_attributes\":${customAttributes.toJson()}," else "{"
        // The built string always ends in a comma, which dropLast(1) strips, so null attributes
        // give {"screen_name":"view-account"}.
        return"${json}\"screen_name\":\"${screenName}\","
            .dropLast(1) + "}"
    }
}
