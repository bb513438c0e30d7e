/*
 * Serializes the optional filter-selection attributes into a flat JSON object, writing each
 * non-null field as a hyphenated key with a trailing comma and skipping null ones.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherFilterSelectionDataCustomAttributes(
  val zipCode:String?,
  val userType:OtherFilterSelectionDataCustomAttributesUserType?,
  val screenName:String?,
  val drawerName:String?,
  val filterSelected:Boolean?,
  val filterSelectedName:String?
):Serializable{

  override fun toJson(): String {
    // Fields are appended in declaration order, so zipCode "02110" with filterSelected true gives
    // {"Zip-Code":"02110","Filter-Selected":true}.
    var requiredJson = "{"
    zipCode?.let {
      requiredJson += "\"Zip-Code\":\"$it\","
      
    }
    // Each enum constant maps to its own display label, and the checks are exclusive, so at most
    // one User-Type key is written.
    userType?.let{
      if(it == OtherFilterSelectionDataCustomAttributesUserType.GUEST){
        requiredJson += "\"User-Type\":\"Guest\","
      }
      if(it == OtherFilterSelectionDataCustomAttributesUserType.PERKS){
        requiredJson += "\"User-Type\":\"Perks\","
      }
      if(it == OtherFilterSelectionDataCustomAttributesUserType.DUNKIN_REWARDS){
        requiredJson += "\"User-Type\":\"Dunkin' Rewards\","
      }
    }
    screenName?.let {
      requiredJson += "\"Screen-Name\":\"$it\","
      
    }
    drawerName?.let {
      requiredJson += "\"Drawer-Name\":\"$it\","
      
    }
    filterSelected?.let {
      // Booleans are written unquoted, as the JSON literals true or false.
      requiredJson += "\"Filter-Selected\":$it,"
      
    }
    filterSelectedName?.let {
      requiredJson += "\"Filter-Selected-Name\":\"$it\","
      
    }
    // only a trailing comma is dropped, so an object without attributes stays "{}"
    return requiredJson.removeSuffix(",") + "}"
  }


}
