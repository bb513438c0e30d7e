/*
 * Serializes the main-menu custom attributes as a flat JSON object. A key is added only for each
 * non-null property, so an instance with every property null gives {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

import util.StringTrim

/// Custom Attributes
data class NavigationMainMenuDataCustomAttributes(
/// Menu Item
 val menuItem : String?,

/// User Type
 val userType : NavigationMainMenuDataCustomAttributesUserType?,

/// Screen Name
 val screenName : String?

): Serializable {

 override fun toJson(): String {
  var json = ""

  json += "{"

  // menu item
  menuItem?.let { it ->
   json += "\"Menu-Item\":\"" + it + "\","
  }

  // User Type
  userType?.let { it ->
   if (it == NavigationMainMenuDataCustomAttributesUserType.GUEST) {
    json += "\"User-Type\":\"Guest\","
   }
   // Each user type maps to a display string rather than its constant name, and the third value is
   // written as Loyalty Members.
   if (userType == NavigationMainMenuDataCustomAttributesUserType.PERKS) {
    json += "\"User-Type\":\"Perks\","
   }
   if (userType == NavigationMainMenuDataCustomAttributesUserType.DUNKIN_REWARDS) {
    json += "\"User-Type\":\"Loyalty Members\","
   }
  }

  // Screen Name
  screenName?.let { it ->
   json += "\"Screen-Name\":\"" + it + "\","
  }

      
  // The check is needed because every field is optional: with none set, json is just "{" and has
  // no comma to drop.
  if (json.endsWith(",")) {
   json = StringTrim.dropLast(json, 1)
  }
	json += "}"

  return json
 }

}
