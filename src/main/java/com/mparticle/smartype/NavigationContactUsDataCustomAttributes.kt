/*
 * Builds a flat JSON object from the contact-us custom attributes by string concatenation, writing
 * only the properties that are not null. Each enum constant maps to a fixed display label, and
 * keys use capitalized, hyphenated names.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationContactUsDataCustomAttributes(val channel: NavigationContactUsDataCustomAttributesChannel?, val screenName: String?, val userType: NavigationContactUsDataCustomAttributesUserType?) : Serializable {

    final override fun toJson(): String {
        var compoundJson = "{"
        // At most one branch matches, so at most one Channel entry is written. Each fragment ends
        // in a comma that the final trim removes.
        if (this.channel !== null) {
            if (this.channel === NavigationContactUsDataCustomAttributesChannel.FACEBOOK) {
                compoundJson += "\"Channel\":\"" + "Facebook" + "\","
            }
            if (this.channel === NavigationContactUsDataCustomAttributesChannel.TWITTER) {
                compoundJson += "\"Channel\":\"" + "Twitter" + "\","
            }
            if (this.channel === NavigationContactUsDataCustomAttributesChannel.CHAT) {
                compoundJson += "\"Channel\":\"" + "Chat" + "\","
            }
            if (this.channel === NavigationContactUsDataCustomAttributesChannel.EMAIL) {
                compoundJson += "\"Channel\":\"" + "Email" + "\","
            }
            if (this.channel === NavigationContactUsDataCustomAttributesChannel.CALL) {
                compoundJson += "\"Channel\":\"" + "Call" + "\","
            }
        }
        if (this.screenName !== null) {
            // The screen name is placed between quotes exactly as given.
            compoundJson += "\"Screen-Name\":\"" + this.screenName + "\","
        }
        if (this.userType !== null) {
            if (this.userType === NavigationContactUsDataCustomAttributesUserType.GUEST) {
                compoundJson += "\"User-Type\":\"" + "Guest" + "\","
            }
            if (this.userType === NavigationContactUsDataCustomAttributesUserType.PERKS) {
                compoundJson += "\"User-Type\":\"" + "Perks" + "\","
            }
            if (this.userType === NavigationContactUsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                // The third user type is written as Loyalty Club, not as a form of its constant
                // name.
                compoundJson += "\"User-Type\":\"" + "Loyalty Club" + "\","
            }
        }
        // Drops the trailing comma left by the last fragment. With every property null, nothing
        // was added and the result is {}. For example, channel EMAIL with the others null gives
        // {"Channel":"Email"}.
        if (compoundJson.endsWith(",")) compoundJson = compoundJson.dropLast(1)
        compoundJson += "}"
        return compoundJson
    }

}
