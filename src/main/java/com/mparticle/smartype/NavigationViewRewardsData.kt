/*
 * Builds the navigation-view-rewards event object with optional custom attributes and a constant
 * event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationViewRewardsData ( val customAttributes: NavigationViewRewardsDataCustomAttributes? ) : Serializable {
	val eventName = "navigation-view-rewards"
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
		// With null attributes the result is
		// {"event_name":"navigation-view-rewards","custom_event_type":"navigation"}.
		return json.dropLast(1) + "}";
	}
}
