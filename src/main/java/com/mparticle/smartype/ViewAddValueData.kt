/*
 * Pairs optional add-value attributes with the fixed screen name "view-add-value" in a JSON
 * object, so null attributes leave only {"screen_name":"view-add-value"}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewAddValueData(
    val customAttributes: ViewAddValueDataCustomAttributes?
): Serializable {
    val screenName: String = "view-add-value"
    override fun toJson(): String {
        val json = if (customAttributes != null) "{\"custom_attributes\":${customAttributes.toJson()}," else "{"
        return"${json}\"screen_name\":\"${screenName}\","
            .dropLast(1) + "}"
    }
}
