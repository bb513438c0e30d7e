/*
 * Serializes optional screen-name and user-type attributes into a JSON object, omitting each field
 * that is null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentsAddCreditCardDataCustomAttributes(
    val screenName: String?,
    val userType: ViewPaymentsAddCreditCardDataCustomAttributesUserType?
) : Serializable {

    override fun toJson(): String {
        // Starts the object; a null screenName adds nothing, so both fields null yields {}.
        var json = "{${if (screenName != null) "\"Screen-Name\":\"${screenName}\"," else ""}"
        if (userType != null) {
            // Each enum constant maps to its display string; the third writes "Loyalty Club", not
            // its constant name.
            if (userType == ViewPaymentsAddCreditCardDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == ViewPaymentsAddCreditCardDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == ViewPaymentsAddCreditCardDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Loyalty Club\","
            }
        }
        // Each field written ends with a comma; removeSuffix removes the last one before closing.
        return json.removeSuffix(",") + "}"
    }
}
