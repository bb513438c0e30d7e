/*
 * Serializes the Twitter event's custom attributes as a JSON object. User-Type is written before
 * Screen-Name, and any null property is skipped.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationContactusTwitterCtaDataCustomAttributes(val userType: NavigationContactusTwitterCtaDataCustomAttributesUserType?, val screenName: String?) : Serializable {

    final override fun toJson(): String {
        var compoundJson = "{"
        if (this.userType !== null) {
            // Identity checks pick one fixed label per constant: Guest, Perks, or Loyalty Club for
            // the third.
            if (this.userType === NavigationContactusTwitterCtaDataCustomAttributesUserType.GUEST) {
                compoundJson += "\"User-Type\":\"" + "Guest" + "\","
            }
            if (this.userType === NavigationContactusTwitterCtaDataCustomAttributesUserType.PERKS) {
                compoundJson += "\"User-Type\":\"" + "Perks" + "\","
            }
            if (this.userType === NavigationContactusTwitterCtaDataCustomAttributesUserType.DUNKIN_REWARDS) {
                compoundJson += "\"User-Type\":\"" + "Loyalty Club" + "\","
            }
        }
        if (this.screenName !== null) {
            // The screen name is copied between quotes exactly as given.
            compoundJson += "\"Screen-Name\":\"" + this.screenName + "\","
        }
        // Strips the last comma. With both properties null the result is {}, and GUEST with screen
        // name menu gives {"User-Type":"Guest","Screen-Name":"menu"}.
        if (compoundJson.endsWith(",")) compoundJson = compoundJson.dropLast(1)
        compoundJson += "}"
        return compoundJson
    }

}
