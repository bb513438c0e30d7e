/*
 * Turns an optional user type into a JSON object with at most one "User-Type" entry, adding a
 * trailing comma that is trimmed before closing.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewProvideFeedbackDataCustomAttributes(
  val userType: ViewProvideFeedbackDataCustomAttributesUserType?,
):Serializable {
  override fun toJson(): String {
    var builtString = "{"
    if(userType!=null){
      // Each constant writes a fixed label rather than its own name; the third writes "Example
      // Loyalty".
      if(userType == ViewProvideFeedbackDataCustomAttributesUserType.GUEST){
        builtString += "\"User-Type\":\"Guest\","
      }
      if(userType == ViewProvideFeedbackDataCustomAttributesUserType.PERKS){
        builtString += "\"User-Type\":\"Perks\","
      }
      if(userType == ViewProvideFeedbackDataCustomAttributesUserType.DUNKIN_REWARDS){
        builtString += "\"User-Type\":\"Example Loyalty\","
      }
    }
    // drop the trailing comma (if any) before closing the object
    val withUserType = "$builtString".removeSuffix(",")
    return "$withUserType}"
  }
}
