package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/** Custom Attributes sent with this event
 *
 * @param screenName View name
 */
data class NavigationViewRewardsDataCustomAttributes(
        val id:String?,
        val userType:NavigationViewRewardsDataCustomAttributesUserType?,
        val screenName:String?
) : Serializable {

    override fun toJson(): String {
        var string = "{"
        id?.let { string += "\"id\":\"" + id + "\"," }
        if (userType != null) {
            if (this.userType == NavigationViewRewardsDataCustomAttributesUserType.GUEST) {
                string += "\"User-Type\":\"Guest\","
            }
            if (this.userType == NavigationViewRewardsDataCustomAttributesUserType.PERKS) {
                string += "\"User-Type\":\"Perks\","
            }
            // Wire value differs from the enum name.
            if (this.userType == NavigationViewRewardsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                string += "\"User-Type\":\"Loyalty Member\","
            }
        }
        screenName?.let { string += "\"Screen-Name\":\"" + screenName + "\"," }
        // Each appended pair ends in a comma, so this removes the last one.
        string = string.removeSuffix(",")
        return string + "}"
    }
}
