/*
 * Wraps the view-more-button payload as a custom_event message, nesting the payload's JSON under
 * "data" only when it is not null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationViewMoreButton ( val data: NavigationViewMoreButtonData? ) : Message() {
	val eventType = "custom_event"
	override fun toJson():String{
		var json = "";
		if(data != null){
			json+= "{\"data\":" + data.toJson() + ",";
		}else{
			json+="{";
		}
		json+="\"event_type\":\"" + eventType + "\",";
		return json.dropLast(1) + "}";
	}
}
