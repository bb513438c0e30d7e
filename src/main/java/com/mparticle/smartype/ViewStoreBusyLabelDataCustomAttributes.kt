/*
 * Serializes the store busy label custom attributes to a flat JSON object with the keys User-Type,
 * Screen-Name and Store-Location. Each non-null field adds a key, a value and a trailing comma,
 * and the final comma is stripped before the brace closes.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable


data class ViewStoreBusyLabelDataCustomAttributes(val userType: ViewStoreBusyLabelDataCustomAttributesUserType?,
                    val screenName: String?,
                    val storeLocation: String?): Serializable {

    override fun toJson(): String {
        var json = "{"
        if (userType != null) {
            json += if (userType === ViewStoreBusyLabelDataCustomAttributesUserType.GUEST) {
                "\"User-Type\":\"Guest\","
            } else {
                ""
            }
            json += if (userType === ViewStoreBusyLabelDataCustomAttributesUserType.PERKS) {
                "\"User-Type\":\"Perks\","
            } else {
                ""
            }
            json += if (userType === ViewStoreBusyLabelDataCustomAttributesUserType.DUNKIN_REWARDS) {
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

        // Only Store-Location goes through escapeJsonQuotes; the other values are written as they
        // are.
        json += if (storeLocation != null) {
            "\"Store-Location\":\"" + escapeJsonQuotes(storeLocation) + "\","
        } else {
            ""
        }

        // drop the trailing comma
        if (json.endsWith(",")) {
            // For example, userType GUEST with the other fields null gives {"User-Type":"Guest"},
            // and all null gives {}.
            json = json.dropLast(1)
        }
        json += "}"

        return json
    }
}
