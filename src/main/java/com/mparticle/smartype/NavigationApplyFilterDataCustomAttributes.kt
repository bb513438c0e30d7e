/*
 * Serializes the apply-filter attributes into a flat JSON object with hyphenated keys, adding only
 * non-null fields, in declaration order.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationApplyFilterDataCustomAttributes (
    val screenName: String?,
    val userType: NavigationApplyFilterDataCustomAttributesUserType?,
    val drawerName: NavigationApplyFilterDataCustomAttributesDrawerName?,
    val filterNamesApplied: String?,
    val zipCode: String?,
    val storeQuantityNumeric: String?
) : Serializable {
    override fun toJson(): String {
        var json = "{"
        // String fields are embedded exactly as given, wrapped in quotes.
        screenName?.let { json += "\"Screen-Name\":\"$it\"," }
        userType?.let {
            if (userType == NavigationApplyFilterDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationApplyFilterDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationApplyFilterDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        // Each enum constant maps to one fixed label; for example FILTER yields
        // "Drawer-Name":"Filter".
        drawerName?.let {
            if (drawerName == NavigationApplyFilterDataCustomAttributesDrawerName.LOCATION_FILTER) {
                json += "\"Drawer-Name\":\"Location Filter\","
            }
            if (drawerName == NavigationApplyFilterDataCustomAttributesDrawerName.FILTER) {
                json += "\"Drawer-Name\":\"Filter\","
            }
        }
        filterNamesApplied?.let { json += "\"Filter-Names-Applied\":\"$it\"," }
        zipCode?.let { json += "\"Zip-Code\":\"$it\"," }
        // The quantity stays a quoted string, so "3" is sent, not the number 3.
        storeQuantityNumeric?.let { json += "\"Store-Quantity-Numeric\":\"$it\"," }
        // Trimming removes the last separator comma; if every field is null the output is {}.
        return json.trimEnd(',') + "}"
    }
}
