/*
 * Carries the optional attributes of a location-closed alert and serializes them to a flat JSON
 * object of string values. Each non-null field adds its key in a fixed order, with a trailing
 * comma. Null fields are left out, and the last comma is cut at the end.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLocationClosedAlertDataCustomAttributes(val userType: ViewLocationClosedAlertDataCustomAttributesUserType?, val screenName: String?, val distance: String?, val platform: ViewLocationClosedAlertDataCustomAttributesPlatform?, val storeLocation: String?) : Serializable {

    override fun toJson(): String {
        // The first field also opens the brace, so an object with every field null becomes {}.
        var json: String = if (this.userType != null) {
            var temp = "{"
            if (this.userType == ViewLocationClosedAlertDataCustomAttributesUserType.GUEST) {
                temp += "\"User-Type\":" + "\"Guest\","
            }
            if (this.userType == ViewLocationClosedAlertDataCustomAttributesUserType.PERKS) {
                temp += "\"User-Type\":" + "\"Perks\","
            }
            if (this.userType == ViewLocationClosedAlertDataCustomAttributesUserType.DUNKIN_REWARDS) {
                temp += "\"User-Type\":" + "\"Example Loyalty\","
            }
            temp
        } else {
            "{"
        }
        // Screen-Name and Distance are inserted as given, without escaping.
        if (this.screenName != null) {
            json += "\"Screen-Name\":\"" + this.screenName + "\","
        }
        if (this.distance != null) {
            json += "\"Distance\":\"" + this.distance + "\","
        }
        if (this.platform != null) {
            if (this.platform == ViewLocationClosedAlertDataCustomAttributesPlatform.MOBILE_APP) {
                json += "\"Platform\":" + "\"Mobile App\","
            }
            if (this.platform == ViewLocationClosedAlertDataCustomAttributesPlatform.CARPLAY) {
                json += "\"Platform\":" + "\"CarPlay\","
            }
            if (this.platform == ViewLocationClosedAlertDataCustomAttributesPlatform.APP_CLIP) {
                json += "\"Platform\":" + "\"App Clip\","
            }
        }
        // Only Store-Location passes through escapeJsonQuotes before being quoted.
        if (this.storeLocation != null) {
            json += "\"Store-Location\":\"" + escapeJsonQuotes(this.storeLocation) + "\","
        }
        // Example: PERKS and CARPLAY alone give {"User-Type":"Perks","Platform":"CarPlay"}.
        return json.removeSuffix(",") + "}"
    }
}
