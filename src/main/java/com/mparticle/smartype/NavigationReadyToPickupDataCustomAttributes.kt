/*
 * Serializes the ready-to-pickup custom attributes into a JSON object string, adding Screen-Name
 * and User-Type only when they are set.
 */
package com.mparticle.smartype

data class NavigationReadyToPickupDataCustomAttributes(
        val screenName: String?,
        val userType: NavigationReadyToPickupDataCustomAttributesUserType?) : com.mparticle.smartype.api.Serializable {
    override fun toJson(): String {
        var json = "{"
        if (null != screenName) {
            json = json + "\"Screen-Name\":" + "\"" + screenName + "\"" + ","
        }
        if (null != userType) {
            if (userType === NavigationReadyToPickupDataCustomAttributesUserType.GUEST) {
                json = json + "\"User-Type\":" + "\"Guest\"" + ","
            }
            if (userType === NavigationReadyToPickupDataCustomAttributesUserType.PERKS) {
                json = json + "\"User-Type\":" + "\"Perks\"" + ","
            }
            if (userType === NavigationReadyToPickupDataCustomAttributesUserType.DUNKIN_REWARDS) {
                // The third constant is written as "Loyalty Club", not as its enum name, so the
                // label cannot be derived from name().
                json = json + "\"User-Type\":" + "\"Loyalty Club\"" + ","
            }
        }
        // Example: screenName "Home" with PERKS gives {"Screen-Name":"Home","User-Type":"Perks"},
        // and with both null it gives "{}".
        json = json.removeSuffix(",")
        return json + "}"
    }
}
