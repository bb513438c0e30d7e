/*
 * Serializes the view-signup custom attributes to a flat JSON object. Each non-null field adds a
 * quoted key, its value and a trailing comma, and the last comma is removed before the closing
 * brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable


data class ViewSignupDataCustomAttributes(val userType: ViewSignupDataCustomAttributesUserType?,
                    val screenName: String?): Serializable {

    override fun toJson(): String {
        var json = "{"
        // The three checks exclude each other, so at most one User-Type key is written, and a null
        // userType writes none.
        if (userType != null) {
            json += if (userType === ViewSignupDataCustomAttributesUserType.GUEST) {
                "\"User-Type\":\"Guest\","
            } else {
                ""
            }
            json += if (userType === ViewSignupDataCustomAttributesUserType.PERKS) {
                "\"User-Type\":\"Perks\","
            } else {
                ""
            }
            json += if (userType === ViewSignupDataCustomAttributesUserType.DUNKIN_REWARDS) {
                "\"User-Type\":\"Example Loyalty\","
            } else {
                ""
            }
        }

        json += if (screenName != null) {
            "\"Screen-Name\":\"" + screenName + "\","
        } else {
            ""
        }

        // drop the trailing comma
        if (json.endsWith(",")) {
            // With every field null the string is only "{", so the endsWith check keeps the brace
            // and the result is {}.
            json = json.dropLast(1)
        }
        json += "}"

        return json
    }
}
