/*
 * Serializes the user type and screen name into a JSON object, leaving out any field that is null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationViewMoreButtonDataCustomAttributes ( val userType: NavigationViewMoreButtonDataCustomAttributesUserType?, val screenName:String? ) : Serializable {
	override fun toJson():String{
		var json = "{";
		// Each enum constant becomes a fixed display string; only one branch can match, giving at
		// most one User-Type pair.
		if(userType != null){
			if(userType== NavigationViewMoreButtonDataCustomAttributesUserType.GUEST){
				json += "\"" + "User-Type" + "\":\"" + "Guest" + "\","
			}
			if(userType== NavigationViewMoreButtonDataCustomAttributesUserType.PERKS){
				json += "\"" + "User-Type" + "\":\"" + "Perks" + "\","
			}
			if(userType== NavigationViewMoreButtonDataCustomAttributesUserType.DUNKIN_REWARDS){
				json += "\"" + "User-Type" + "\":\"" + "Dunkin' Rewards" + "\","
			}
		}
		if(screenName != null){
			var parsedscreenName = screenName;
			json += "\"" + "Screen-Name" + "\":\"" + parsedscreenName + "\","
		}
		// Only strip a trailing comma, so an object without attributes stays "{}"
		return (if (json.endsWith(",")) json.dropLast(1) else json) + "}";
	}
}
