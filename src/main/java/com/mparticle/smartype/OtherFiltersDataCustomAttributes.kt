/*
 * Serializes optional other-filters attributes into a flat JSON object, appending each non-null
 * field in declaration order as a capitalised or hyphenated key with a trailing comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherFiltersDataCustomAttributes(
  val type:String?,
  val position:Double?,
  val name:String?,
  val drawerName:String?,
  val screenName:String?,
  val userType:OtherFiltersDataCustomAttributesUserType?
):Serializable{

  override fun toJson(): String {
    var requiredJson = "{"
    type?.let {
      requiredJson += "\"Type\":\"$it\","
      
    }
    position?.let {
      // Position is a Double and is written unquoted in Kotlin's default number format, so 3.0
      // appears as 3.0.
      requiredJson += "\"Position\":$it,"
      
    }
    name?.let {
      requiredJson += "\"Name\":\"$it\","
      
    }
    drawerName?.let {
      requiredJson += "\"Drawer-Name\":\"$it\","
      
    }
    screenName?.let {
      requiredJson += "\"Screen-Name\":\"$it\","
      
    }
    // Only the matching enum constant appends its label; for example, DUNKIN_REWARDS writes
    // "User-Type":"Dunkin' Rewards".
    userType?.let{
      if(it == OtherFiltersDataCustomAttributesUserType.GUEST){
        requiredJson += "\"User-Type\":\"Guest\","
      }
      if(it == OtherFiltersDataCustomAttributesUserType.PERKS){
        requiredJson += "\"User-Type\":\"Perks\","
      }
      if(it == OtherFiltersDataCustomAttributesUserType.DUNKIN_REWARDS){
        requiredJson += "\"User-Type\":\"Dunkin' Rewards\","
      }
    }
    // only a trailing comma is dropped, so an object without attributes stays "{}"
    return requiredJson.removeSuffix(",") + "}"
  }


}
