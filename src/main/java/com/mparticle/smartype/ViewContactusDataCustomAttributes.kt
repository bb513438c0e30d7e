package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewContactusDataCustomAttributes(
    val screenName: String?,
    val userType: ViewContactusDataCustomAttributesUserType?
) : Serializable {
    /**
     * Screen-Name carries the opening brace when present; otherwise the brace stands alone before
     * User-Type. Every key ends in a comma, trimmed by removeSuffix.
     */
    override fun toJson(): String =
        ((
          if (screenName != null) {
            "{\"Screen-Name\":\"$screenName\","
          } else {
            "{"
          }) + (
          if (userType != null) {
            // Only one branch matches, so User-Type appears once, with the last constant sent as
            // "Loyalty Club".
            if (userType == ViewContactusDataCustomAttributesUserType.GUEST) {
              "\"User-Type\":\"Guest\","
            } else {
              ""
            } +
            if (userType == ViewContactusDataCustomAttributesUserType.PERKS) {
              "\"User-Type\":\"Perks\","
            } else {
              ""
            } +
            if (userType == ViewContactusDataCustomAttributesUserType.DUNKIN_REWARDS) {
              "\"User-Type\":\"Loyalty Club\","
            } else {
              ""
            }
          } else {
            ""
          })).removeSuffix(",") + "}"
}
