/*
 * Wraps the view-rewards payload as a custom_event message, placing its JSON under "data" only
 * when it is present.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationViewRewards ( val data: NavigationViewRewardsData? ) : Message() {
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
