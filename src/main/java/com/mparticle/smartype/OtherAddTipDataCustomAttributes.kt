/*
 * Builds the add-tip custom attributes as a JSON object by hand. Each non-null property is
 * appended as a key followed by a comma, and the last comma is trimmed afterwards.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherAddTipDataCustomAttributes(
    val customTipAmount : Double?,
    val tipSelection : String?,
    val userType : OtherAddTipDataCustomAttributesUserType?
) : Serializable {
    override fun toJson(): String {
        var json = "{"
        customTipAmount?.let {
            // The amount is written unquoted as a JSON number, so 2.5 gives "Custom Tip
            // Amount":2.5.
            json += "\"Custom Tip Amount\":$customTipAmount,"
        }
        tipSelection?.let {
            json += "\"Tip Selection\":\"$tipSelection\","
        }
        userType?.let {
            // The enum is mapped to fixed display strings, and the third constant is written as
            // "Loyalty Club".
            if (userType == OtherAddTipDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == OtherAddTipDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == OtherAddTipDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Loyalty Club\","
            }
        }
        // Remove comma at the end
        if (json.endsWith(",")) {
            json = json.dropLast(1)
        }
        json += "}"
        return json
    }
}
