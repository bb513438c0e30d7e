/*
 * Serializes the menu-category custom attributes as a flat JSON object. Only non-null properties
 * are emitted, in declaration order, and an instance with every property null gives {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

import util.StringTrim

data class NavigationMenucategoryDataCustomAttributes(
/// User Type
 val userType : NavigationMenucategoryDataCustomAttributesUserType?,

/// Screen Name
 val screenName : String?,

/// Position
 val position : Double?,

/// Category Name
 val categoryName : String?

): Serializable {

 /**
  * Text values are quoted and Position is written as a bare number; for example, screenName Home
  * and position 2.0 give {"Screen-Name":"Home","Position":2.0}.
  */
 override fun toJson(): String {
  var json = ""

  json += "{"

  // User Type
  userType?.let { it ->
   if (it == NavigationMenucategoryDataCustomAttributesUserType.GUEST) {
    json += "\"User-Type\":\"Guest\","
   }
   // As in the main-menu attributes, the third user type value is written as Loyalty Members.
   if (userType == NavigationMenucategoryDataCustomAttributesUserType.PERKS) {
    json += "\"User-Type\":\"Perks\","
   }
   if (userType == NavigationMenucategoryDataCustomAttributesUserType.DUNKIN_REWARDS) {
    json += "\"User-Type\":\"Loyalty Members\","
   }
  }

  // Screen Name
  screenName?.let { it ->
   json += "\"Screen-Name\":\"" + it + "\","
  }

  // Position
  position?.let { it ->
   json += "\"Position\":" + it + ","
  }

  // Category Name
  categoryName?.let { it ->
   json += "\"Category-Name\":\"" + it + "\","
  }

      
  // With no field set, json is only "{", so nothing is trimmed.
  if (json.endsWith(",")) json = StringTrim.dropLast(json, 1)
	json += "}"

  return json
 }

}
