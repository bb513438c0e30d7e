/*
 * Builds the custom-attributes JSON object for the drawer success event. Each non-null field is
 * added as a quoted pair with a trailing comma, and the last comma is trimmed before the object is
 * closed.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsDrawerSuccessDataCustomAttributes(
    val userType: NavigationRewardsDrawerSuccessDataCustomAttributesUserType?,
    val screenName: String?,
    val action: NavigationRewardsDrawerSuccessDataCustomAttributesAction?
): Serializable { 
    /**
     * Example: action REDEEM_IN_STORE alone gives {"Action":"Redeem In Store"}. With every field
     * null the body stays "{", so the result is {}.
     */
    override fun toJson(): String {
        var body = "{"
        // The user-type enum has one value, so any non-null userType adds the same pair.
        userType?.let {
            if (this.userType == NavigationRewardsDrawerSuccessDataCustomAttributesUserType.DUNKIN_REWARDS) {
                body += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        screenName?.let {
            body += "\"Screen-Name\":\"" + screenName + "\","
        }
        action?.let {
            if (this.action == NavigationRewardsDrawerSuccessDataCustomAttributesAction.ORDER_NOW) {
                body += "\"Action\":\"Order Now\","
            }
            if (this.action == NavigationRewardsDrawerSuccessDataCustomAttributesAction.REWARDS_PAGE) {
                body += "\"Action\":\"Rewards Page\","
            }
            if (this.action == NavigationRewardsDrawerSuccessDataCustomAttributesAction.REDEEM_IN_STORE) {
                body += "\"Action\":\"Redeem In Store\","
            }
        }
        // Drop the trailing comma, if any field was added
        val resultantBody = if (body.endsWith(",")) body.dropLast(1) else body
        return "${resultantBody}}"
    }
    
}
