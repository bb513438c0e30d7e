/*
 * Serializes login custom attributes to JSON with the keys User-Type, Screen-Name and Call-Type,
 * in that order. Each key is written only when its field is non-null, and the enum constants are
 * mapped to fixed display strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherLoginDataCustomAttributes(

    val userType: OtherLoginDataCustomAttributesUserType?,

    val screenName: String?,

    val callType: OtherLoginDataCustomAttributesCallType?
) : Serializable {
  override fun toJson(): String {
    var obj: String = "{"
if (userType != null) {
    if (userType == OtherLoginDataCustomAttributesUserType.GUEST) obj += "\"User-Type\":\"Guest\","

if (userType == OtherLoginDataCustomAttributesUserType.PERKS) obj += "\"User-Type\":\"Perks\","

// The third user type is written as "Loyalty Club", not as its constant name.
if (userType == OtherLoginDataCustomAttributesUserType.DUNKIN_REWARDS) obj += "\"User-Type\":\"Loyalty Club\","

  }

  if (screenName != null) obj += "\"Screen-Name\":\"" + screenName + "\","

// Example: with only callType set to EXPLICIT, the result is {"Call-Type":"Explicit"}. With every
// field null, the conditional trim finds no comma and the result is {}.
if (callType != null) {
    if (callType == OtherLoginDataCustomAttributesCallType.IMPLICIT) obj += "\"Call-Type\":\"Implicit\","

if (callType == OtherLoginDataCustomAttributesCallType.EXPLICIT) obj += "\"Call-Type\":\"Explicit\","

  }

    // drop the trailing comma, if any, and close the object
    obj = (if (obj.endsWith(",")) obj.dropLast(1) else obj) + "}"

return obj }
}
