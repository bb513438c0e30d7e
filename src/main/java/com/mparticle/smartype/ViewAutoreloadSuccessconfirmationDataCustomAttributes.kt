/*
 * Writes the success screen's custom attributes as a JSON object, mapping the enum to a display
 * label for "User-Type" and copying screenName into "Screen-Name". Any null field is omitted.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewAutoreloadSuccessconfirmationDataCustomAttributes(
    val userType: ViewAutoreloadSuccessconfirmationDataCustomAttributesUserType?,
    val screenName: String?
) : Serializable {
    override fun toJson(): String {
        var json = "{"
        if (userType != null) {
            // The three checks are mutually exclusive, so a non-null userType always yields
            // exactly one label, and the third constant's label contains an apostrophe.
            if (userType == ViewAutoreloadSuccessconfirmationDataCustomAttributesUserType.GUEST) {
                json = "${json}\"User-Type\":\"Guest\","
            }
            if (userType == ViewAutoreloadSuccessconfirmationDataCustomAttributesUserType.PERKS) {
                json = "${json}\"User-Type\":\"Perks\","
            }
            if (userType == ViewAutoreloadSuccessconfirmationDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json = "${json}\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        if (screenName != null) {
            json = "${json}\"Screen-Name\":\"${screenName}\","
        }
        // Drops the trailing comma left by the last pair: GUEST alone gives {"User-Type":"Guest"},
        // and nothing set gives {}.
        return json.trimEnd(',') + "}"
    }
}
