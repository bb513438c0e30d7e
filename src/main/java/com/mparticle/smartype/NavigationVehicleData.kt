/*
 * Builds the JSON object for the navigation-vehicle event. When custom attributes are present,
 * their JSON is nested under custom_attributes, followed by the fixed event name and custom event
 * type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationVehicleData ( val customAttributes:NavigationVehicleDataCustomAttributes? ) : Serializable {
    val eventName = "navigation-vehicle"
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
        // Each appended field ends with a comma, so dropping one character closes the object; with
        // null attributes this gives
        // {"event_name":"navigation-vehicle","custom_event_type":"navigation"}.
        return json.dropLast(1) + "}";
    }
}
