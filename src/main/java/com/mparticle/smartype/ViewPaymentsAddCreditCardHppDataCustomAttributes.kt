/*
 * Serializes optional screen-name and user-type attributes into a JSON object, writing only fields
 * that are non-null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentsAddCreditCardHppDataCustomAttributes(
    val screenName: String?,
    val userType: ViewPaymentsAddCreditCardHppDataCustomAttributesUserType?
) : Serializable {

    override fun toJson(): String {
        // Opens the object with Screen-Name if present; with both fields null the result is {}.
        var json = "{${if (screenName != null) "\"Screen-Name\":\"${screenName}\"," else ""}"
        if (userType != null) {
            // At most one branch matches; the third constant is written as "Loyalty Club" rather
            // than its name.
            if (userType == ViewPaymentsAddCreditCardHppDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == ViewPaymentsAddCreditCardHppDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == ViewPaymentsAddCreditCardHppDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Loyalty Club\","
            }
        }
        // Each field written ends with a comma; removeSuffix removes the last one before closing.
        return json.removeSuffix(",") + "}"
    }
}
