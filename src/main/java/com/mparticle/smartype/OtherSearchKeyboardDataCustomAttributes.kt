/*
 * Builds the search attributes JSON object by hand. Each non-null field is appended as a quoted
 * key/value pair followed by a comma, then the final comma is trimmed before the closing brace.
 * When every field is null, the result is {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherSearchKeyboardDataCustomAttributes constructor(
    public val searchResults: String?,
    public val keyword: String?,
    public val screenName: String?,
    public val userType: OtherSearchKeyboardDataCustomAttributesUserType?
) : Serializable {
    public override fun toJson(): String {
        var json = "{"
        if (searchResults != null) {
            json += "\"Search-Results\":\"" + searchResults + "\","
        }
        if (keyword != null) {
            json += "\"Keyword\":\"" + escapeJsonQuotes(keyword) + "\","
        }
        if (screenName != null) {
            json += "\"Screen-Name\":\"" + screenName + "\","
        }
        if (userType != null) {
          // Each user type is written as a fixed label, and at most one of these checks matches.
          // The last constant is written as Loyalty Club, so its JSON value differs from its
          // constant name.
          if (userType == OtherSearchKeyboardDataCustomAttributesUserType.GUEST) {
            json += "\"User-Type\":\"Guest\","
          } 
          if (userType == OtherSearchKeyboardDataCustomAttributesUserType.PERKS) {
            json += "\"User-Type\":\"Perks\","
          } 
          if (userType == OtherSearchKeyboardDataCustomAttributesUserType.DUNKIN_REWARDS) {
            json += "\"User-Type\":\"Loyalty Club\","
          }
        }
        // drops the trailing comma (if any)
        json = json.removeSuffix(",") + "}"
        return json
    }
}
