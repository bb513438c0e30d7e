/*
 * Builds the navigation-view-more-button event object, embedding optional custom attributes before
 * the fixed event name and custom event type fields.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationViewMoreButtonData ( val customAttributes: NavigationViewMoreButtonDataCustomAttributes? ) : Serializable {
	val eventName = "navigation-view-more-button"
	val customEventType = "navigation"
	override fun toJson():String{
		var json = "";
		if(customAttributes != null){
			json+= "{\"custom_attributes\":" + customAttributes.toJson() + ",";
		}else{
			json+="{";
		}
		json+="\"event_name\":\"" + eventName + "\",";
		json+="\"custom_event_type\":\"" + customEventType + "\",";
		// Every appended field ends with a comma, so dropping the last character removes exactly
		// that comma.
		return json.dropLast(1) + "}";
	}
}
