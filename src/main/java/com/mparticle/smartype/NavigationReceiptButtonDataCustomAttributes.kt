/*
 * Serializes the receipt-button custom attributes into a JSON object in the fixed key order
 * User-Type, Screen-Name, Store-Location, and skips any null field.
 */
package com.mparticle.smartype

data class NavigationReceiptButtonDataCustomAttributes(
        val userType: NavigationReceiptButtonDataCustomAttributesUserType?,
        val screenName: String?,
        val storeLocation: String?) : com.mparticle.smartype.api.Serializable {
    override fun toJson(): String {
        var json = "{"
        // Each constant matches one branch by identity; GUEST and PERKS keep their names as
        // labels, and the third becomes "Loyalty Club".
        if (null != userType) {
            if (userType === NavigationReceiptButtonDataCustomAttributesUserType.GUEST) {
                json = json + "\"User-Type\":" + "\"Guest\"" + ","
            }
            if (userType === NavigationReceiptButtonDataCustomAttributesUserType.PERKS) {
                json = json + "\"User-Type\":" + "\"Perks\"" + ","
            }
            if (userType === NavigationReceiptButtonDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json = json + "\"User-Type\":" + "\"Loyalty Club\"" + ","
            }
        }
        if (null != screenName) {
            json = json + "\"Screen-Name\":" + "\"" + screenName + "\"" + ","
        }
        if (null != storeLocation) {
            // Only Store-Location passes through escapeJsonQuotes before it is wrapped in quotes.
            json = json + "\"Store-Location\":" + "\"" + escapeJsonQuotes(storeLocation) + "\"" + ","
        }
        // With all three fields null, no comma exists to remove and the result is "{}"; with PERKS
        // alone it is {"User-Type":"Perks"}.
        json = json.removeSuffix(",")
        return json + "}"
    }
}
