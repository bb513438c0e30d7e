/*
 * Builds the JSON object string for the custom attributes of a rewards-drawer navigation event,
 * adding only the fields that are not null. Each enum value is mapped to a fixed display text by
 * equality checks. Each added pair ends with a comma, and the last comma is trimmed before the
 * closing brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationRewardsDrawerDataCustomAttributes(
    val userType: NavigationRewardsDrawerDataCustomAttributesUserType?,
    val screenName: String?,
    val action: NavigationRewardsDrawerDataCustomAttributesAction?
): Serializable { 
    /**
     * Example: userType PERKS, screenName "Home" and action null give
     * {"User-Type":"Perks","Screen-Name":"Home"}. With every field null the body stays "{", so the
     * result is {}.
     */
    override fun toJson(): String {
        var body = "{"
        userType?.let {
            if (this.userType == NavigationRewardsDrawerDataCustomAttributesUserType.GUEST) {
                body += "\"User-Type\":\"Guest\","
            }
            if (this.userType == NavigationRewardsDrawerDataCustomAttributesUserType.PERKS) {
                body += "\"User-Type\":\"Perks\","
            }
            if (this.userType == NavigationRewardsDrawerDataCustomAttributesUserType.DUNKIN_REWARDS) {
                body += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        screenName?.let {
            body += "\"Screen-Name\":\"" + screenName + "\","
        }
        action?.let {
            if (this.action == NavigationRewardsDrawerDataCustomAttributesAction.ORDER_NOW) {
                body += "\"Action\":\"Order Now\","
            }
            if (this.action == NavigationRewardsDrawerDataCustomAttributesAction.REWARDS_PAGE) {
                body += "\"Action\":\"Rewards Page\","
            }
            if (this.action == NavigationRewardsDrawerDataCustomAttributesAction.REDEEM_IN_STORE) {
                body += "\"Action\":\"Redeem In Store\","
            }
        }
        // Drop the trailing comma (if any field was added)
        val resultantBody = body.removeSuffix(",")
        return "${resultantBody}}"
    }
    
}
