/*
 * Serializes two optional attributes into a JSON object, writing only the fields that are not null
 * and mapping the user type to a fixed label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewContactSupportDataCustomAttributes(
    val userType: ViewContactSupportDataCustomAttributesUserType?,
    val screenView: String?
) : Serializable {
    /**
     * Each present field adds a key ending in a comma, and removeSuffix strips the final comma
     * before the closing brace.
     */
    override fun toJson(): String =
        ("{" + (
          if (userType != null) {
            // At most one of these three checks matches, so User-Type appears once or not at all,
            // and the last constant writes Loyalty Club. For example, PERKS with a null screenView
            // gives {"User-Type":"Perks"}, and two nulls give {}.
            if (userType == ViewContactSupportDataCustomAttributesUserType.GUEST) {
              "\"User-Type\":\"Guest\","
            } else {
              ""
            } +
            if (userType == ViewContactSupportDataCustomAttributesUserType.PERKS) {
              "\"User-Type\":\"Perks\","
            } else {
              ""
            } +
            if (userType == ViewContactSupportDataCustomAttributesUserType.DUNKIN_REWARDS) {
              "\"User-Type\":\"Loyalty Club\","
            } else {
              ""
            }
          } else {
            ""
          }) + (
          if (screenView != null) {
            "\"Screen-View\":\"$screenView\","
          } else {
            ""
          })).removeSuffix(",") + "}"
}
