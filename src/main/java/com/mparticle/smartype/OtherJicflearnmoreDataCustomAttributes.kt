/*
 * Builds a JSON object from an optional screen name and user type, writing each under its
 * hyphenated key only when non-null and mapping the user-type constant to a fixed display string.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherJicflearnmoreDataCustomAttributes(

    val screenName: String?,

    val userType: OtherJicflearnmoreDataCustomAttributesUserType?
) : Serializable {
  override fun toJson(): String {
    // With both fields null nothing is appended, so the trim below finds no comma and the result
    // is {}.
    var obj: String = "{"
if (screenName != null) obj += "\"Screen-Name\":\"" + screenName + "\","

  if (userType != null) {
    if (userType == OtherJicflearnmoreDataCustomAttributesUserType.GUEST) obj += "\"User-Type\":\"Guest\","

if (userType == OtherJicflearnmoreDataCustomAttributesUserType.PERKS) obj += "\"User-Type\":\"Perks\","

// The third constant is written as "Loyalty Club" rather than as its own name.
if (userType == OtherJicflearnmoreDataCustomAttributesUserType.DUNKIN_REWARDS) obj += "\"User-Type\":\"Loyalty Club\","

}

    // drop the trailing comma, if any, and close the object
    obj = (if (obj.endsWith(",")) obj.dropLast(1) else obj) + "}"

return obj }
}
