/*
 * Writes the drawer's custom attributes as a JSON object in a fixed key order: Filters-Active,
 * User-Type, Screen-Name, Drawer-Name. Any null property is skipped.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherDrawerDataCustomAttributes (
    val filtersActive: String?,
    val userType: OtherDrawerDataCustomAttributesUserType?,
    val screenName: String?,
    val drawerName: String?
): Serializable{

    override fun toJson(): String{
        var result = "{"
        if (filtersActive != null) {
            result += "\"Filters-Active\":\"${filtersActive}\","
        }
        // userType becomes a display string by comparison with each constant. Only one constant
        // can match, so at most one User-Type entry results.
        if (userType != null) {
            if (userType == OtherDrawerDataCustomAttributesUserType.GUEST) {
                result += "\"User-Type\":\"Guest\","
            }
            if (userType == OtherDrawerDataCustomAttributesUserType.PERKS) {
                result += "\"User-Type\":\"Perks\","
            }
            if (userType == OtherDrawerDataCustomAttributesUserType.DUNKIN_REWARDS) {
                result += "\"User-Type\":\"Acme Loyalty\","
            }
        }
        if (screenName != null) {
            result += "\"Screen-Name\":\"${screenName}\","
        }
        // Example: if only drawerName is set, to "Menu", the result is {"Drawer-Name":"Menu"}
        // after the trailing comma is removed. If every property is null, the result is {}.
        if (drawerName != null) {
            result += "\"Drawer-Name\":\"${drawerName}\","
        }

        // drop the trailing separator before closing the object
        return result.removeSuffix(",") + "}"

    }
}
