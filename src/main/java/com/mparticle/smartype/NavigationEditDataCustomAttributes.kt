/*
 * Renders an edit event's custom attributes as a JSON object in a fixed key order: User-Type,
 * Screen-Name, Store-Location, Platform. Null fields are left out, and enum fields become fixed
 * display strings. The trailing comma is stripped with removeSuffix, so an object with every field
 * null still yields {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationEditDataCustomAttributes (
        val userType: NavigationEditDataCustomAttributesUserType?,
        val screenName: String?,
        val storeLocation: String?,
        val platform: NavigationEditDataCustomAttributesPlatform?,
): Serializable{
    override fun toJson(): String {

        var json: String = "{"

        // At most one of these branches can match; the third constant is written as Loyalty
        // Program.
        if(userType != null){
            if (userType == NavigationEditDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":" + "\"" + "Guest" + "\","
            }
            if (userType == NavigationEditDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":" + "\"" + "Perks" + "\","
            }
            if (userType == NavigationEditDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":" + "\"" + "Loyalty Program" + "\","
            }
        }
        if (screenName != null) {
            json += "\"Screen-Name\":" + "\"" + screenName + "\","
        }
        // storeLocation goes between the quotes with its quotes and backslashes escaped.
        if (storeLocation != null) {
            json += "\"Store-Location\":" + "\"" + escapeJsonQuotes(storeLocation) + "\","
        }
        // Each platform constant maps to one display string. For example, MOBILE_APP with every
        // other field null gives {"Platform":"Mobile App"}.
        if(platform != null){
            if (platform == NavigationEditDataCustomAttributesPlatform.MOBILE_APP) {
                json += "\"Platform\":" + "\"" + "Mobile App" + "\","
            }
            if (platform == NavigationEditDataCustomAttributesPlatform.CARPLAY) {
                json += "\"Platform\":" + "\"" + "CarPlay" + "\","
            }
            if (platform == NavigationEditDataCustomAttributesPlatform.APP_CLIP) {
                json += "\"Platform\":" + "\"" + "App Clip" + "\","
            }
        }

        // drop the trailing comma before closing the object
        return json.removeSuffix(",") + "}"
    }


}
