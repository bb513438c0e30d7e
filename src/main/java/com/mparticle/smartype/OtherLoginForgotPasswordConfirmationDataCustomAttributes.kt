/*
 * Serializes the confirmation's custom attributes to JSON, writing Screen-Name and then User-Type,
 * each only when non-null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherLoginForgotPasswordConfirmationDataCustomAttributes(

    val screenName: String?,

    val userType: OtherLoginForgotPasswordConfirmationDataCustomAttributesUserType?
) : Serializable {
  override fun toJson(): String {
    // Starts as "{". If both fields are null, nothing is appended and the conditional trim leaves
    // {}.
    var obj: String = "{"
if (screenName != null) obj += "\"Screen-Name\":\"" + screenName + "\","

  if (userType != null) {
    if (userType == OtherLoginForgotPasswordConfirmationDataCustomAttributesUserType.GUEST) obj += "\"User-Type\":\"Guest\","

if (userType == OtherLoginForgotPasswordConfirmationDataCustomAttributesUserType.PERKS) obj += "\"User-Type\":\"Perks\","

// The third constant is written as "Loyalty Club", not as its name. For example, PERKS with screen
// name null yields {"User-Type":"Perks"}.
if (userType == OtherLoginForgotPasswordConfirmationDataCustomAttributesUserType.DUNKIN_REWARDS) obj += "\"User-Type\":\"Loyalty Club\","

}

    // drop the trailing comma, if any, and close the object
    obj = (if (obj.endsWith(",")) obj.dropLast(1) else obj) + "}"

return obj }
}
