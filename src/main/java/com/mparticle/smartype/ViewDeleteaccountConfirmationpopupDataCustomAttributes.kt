/*
 * Serializes three optional attributes into a JSON object and skips any that are null. The two
 * string values are placed into the output as given, and the user type becomes one of three fixed
 * labels.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewDeleteaccountConfirmationpopupDataCustomAttributes(
    val ddCards: String?,
    val screenName: String?,
    val userType: ViewDeleteaccountConfirmationpopupDataCustomAttributesUserType?
) : Serializable {
    /**
     * Keys go out as DDCards, Screen-Name, User-Type. The opening brace rides on DDCards or stands
     * alone. removeSuffix trims the last key's comma.
     */
    override fun toJson(): String =
        ((
          if (ddCards != null) {
            "{\"DDCards\":\"$ddCards\","
          } else {
            "{"
          }) + (
          if (screenName != null) {
            "\"Screen-Name\":\"$screenName\","
          } else {
            ""
          }) + (
          if (userType != null) {
            // Only one of these three equality checks can match, so User-Type is written once or
            // not at all, and the last constant writes Loyalty Club. For example, a null ddCards,
            // screenName "x" and GUEST give {"Screen-Name":"x","User-Type":"Guest"}.
            if (userType == ViewDeleteaccountConfirmationpopupDataCustomAttributesUserType.GUEST) {
              "\"User-Type\":\"Guest\","
            } else {
              ""
            } +
            if (userType == ViewDeleteaccountConfirmationpopupDataCustomAttributesUserType.PERKS) {
              "\"User-Type\":\"Perks\","
            } else {
              ""
            } +
            if (userType == ViewDeleteaccountConfirmationpopupDataCustomAttributesUserType.DUNKIN_REWARDS) {
              "\"User-Type\":\"Loyalty Club\","
            } else {
              ""
            }
          } else {
            ""
          })).removeSuffix(",") + "}"
}
