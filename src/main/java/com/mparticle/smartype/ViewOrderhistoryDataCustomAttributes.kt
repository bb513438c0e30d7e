/*
 * Builds the JSON object for an order-history view's custom attributes by string concatenation:
 * each non-null field adds a key and a trailing comma, and the last comma is trimmed before the
 * closing brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewOrderhistoryDataCustomAttributes(
    val userType: ViewOrderhistoryDataCustomAttributesUserType?,
    val screenName: String?
) : Serializable {

    override fun toJson(): String {
        var s = "{"
        userType?.let {
            if (it == ViewOrderhistoryDataCustomAttributesUserType.GUEST) {
                s += "\"User-Type\":\"Guest\","
            }
            if (userType == ViewOrderhistoryDataCustomAttributesUserType.PERKS) {
                s += "\"User-Type\":\"Perks\","
            }
            if (userType == ViewOrderhistoryDataCustomAttributesUserType.DUNKIN_REWARDS) {
                s += "\"User-Type\":\"Exampleco Loyalty\","
            }
        }
        screenName?.let {
            s += "\"Screen-Name\":\"$it\","
        }
        // With both fields null only the opening brace remains, so the result is {}.
        return s.removeSuffix(",") + "}"
    }
}
