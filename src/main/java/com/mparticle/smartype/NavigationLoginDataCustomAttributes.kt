/*
 * Serializes login custom attributes into a flat JSON object, omitting null fields, so all-null
 * input gives {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

@Suppress("SpellCheckingInspection")
public data class NavigationLoginDataCustomAttributes (
    public val type: NavigationLoginDataCustomAttributesType?,
    public val userType: NavigationLoginDataCustomAttributesUserType?,
    public val screenName: String?,
) : Serializable {
    /**
     * Keys are written in the order Type, User-Type, Screen-Name. Enum fields become fixed labels,
     * and each key is appended with a comma that is stripped at the end.
     */
    override fun toJson(): String {
        var message = "{"
        // Only APPLE and EMAIL have labels here, Apple and Email.
        if (this.type != null) {
            if (this.type == NavigationLoginDataCustomAttributesType.APPLE) {
                message += "\"Type\":\"Apple\","
            }
            if (this.type == NavigationLoginDataCustomAttributesType.EMAIL) {
                message += "\"Type\":\"Email\","
            }
        }
        if (this.userType != null) {
            if (this.userType == NavigationLoginDataCustomAttributesUserType.GUEST) {
                message += "\"User-Type\":\"Guest\","
            }
            if (this.userType == NavigationLoginDataCustomAttributesUserType.PERKS) {
                message += "\"User-Type\":\"Perks\","
            }
            // The third constant is written as Loyalty Club rather than a label derived from its
            // name.
            if (this.userType == NavigationLoginDataCustomAttributesUserType.DUNKIN_REWARDS) {
                message += "\"User-Type\":\"Loyalty Club\","
            }
        }
        // For example, type EMAIL, userType null and screenName Home give
        // {"Type":"Email","Screen-Name":"Home"}.
        if (this.screenName != null) {
            message += "\"Screen-Name\":\"${this.screenName}\","
        }
        // Drop the trailing comma, keeping the opening brace when no attribute was written
        message = message.removeSuffix(",")
        message += "}"
        return message
    }
}
