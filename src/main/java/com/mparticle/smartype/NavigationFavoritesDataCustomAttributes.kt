/*
 * Serializes the favorites event's custom attributes to a JSON object, writing User-Type and
 * Platform only when they are set, each as a fixed display label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationFavoritesDataCustomAttributes(
    val userType: NavigationFavoritesDataCustomAttributesUserType?,
    val platform: NavigationFavoritesDataCustomAttributesPlatform?
) : Serializable {
    override fun toJson(): String {
        var __result = "{"
        
        if (userType != null) {
            // The three branches cover every user type constant, so a non-null value always yields
            // exactly one entry.
            if (userType == NavigationFavoritesDataCustomAttributesUserType.GUEST) {
                __result += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationFavoritesDataCustomAttributesUserType.PERKS) {
                __result += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationFavoritesDataCustomAttributesUserType.DUNKIN_REWARDS) {
                __result += "\"User-Type\":\"Example Loyalty\","
            }
        }
        if (platform != null) {
            // Platform follows the same pattern: MOBILE_APP becomes "Mobile App" and APP_CLIP
            // becomes "App Clip".
            if (platform == NavigationFavoritesDataCustomAttributesPlatform.MOBILE_APP) {
                __result += "\"Platform\":\"Mobile App\","
            }
            if (platform == NavigationFavoritesDataCustomAttributesPlatform.CARPLAY) {
                __result += "\"Platform\":\"CarPlay\","
            }
            if (platform == NavigationFavoritesDataCustomAttributesPlatform.APP_CLIP) {
                __result += "\"Platform\":\"App Clip\","
            }
        }        
        // For example, PERKS with a null platform gives {"User-Type":"Perks"}; with both null the
        // result is {} because removeSuffix finds no comma.
        return (__result.removeSuffix(",") + "}")
    }
}
