package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLoadingScreenDataCustomAttributes(val loadingScreenType: ViewLoadingScreenDataCustomAttributesLoadingScreenType?, val userType: ViewLoadingScreenDataCustomAttributesUserType?, val screenName: String?) : Serializable {

    /**
     * Each non-null field adds a quoted key ending in a comma, in a fixed order, and removeSuffix
     * cuts the final comma. Null fields are left out entirely. For example, PLEASE_WAIT alone
     * gives {"Loading-Screen-Type":"Please Wait"}.
     */
    override fun toJson(): String {
        var json: String = if (this.loadingScreenType != null) {
            var temp = "{"
            if (this.loadingScreenType == ViewLoadingScreenDataCustomAttributesLoadingScreenType.ORIGINAL) {
                temp += "\"Loading-Screen-Type\":" + "\"Original\","
            }
            if (this.loadingScreenType == ViewLoadingScreenDataCustomAttributesLoadingScreenType.PLEASE_WAIT) {
                temp += "\"Loading-Screen-Type\":" + "\"Please Wait\","
            }
            temp
        } else {
            "{"
        }
        if (this.userType != null) {
            if (this.userType == ViewLoadingScreenDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":" + "\"Guest\","
            }
            if (this.userType == ViewLoadingScreenDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":" + "\"Perks\","
            }
            // The emitted value is "Example Loyalty", not a form of the constant's name.
            if (this.userType == ViewLoadingScreenDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":" + "\"Example Loyalty\","
            }
        }
        if (this.screenName != null) {
            json += "\"Screen-Name\":\"" + this.screenName + "\","
        }
        return json.removeSuffix(",") + "}"
    }
}
