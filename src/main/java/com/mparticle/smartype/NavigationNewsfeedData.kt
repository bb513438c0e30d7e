/*
 * Serializes the newsfeed event: the optional custom attributes are nested as raw JSON, followed
 * by the fixed event name and navigation type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationNewsfeedData(val customAttributes: NavigationNewsfeedDataCustomAttributes?) : Serializable{
    val eventName : String = "navigation-newsfeed"
    val customEventType : String = "navigation"
    override fun toJson():String{
        var string  = "{"
        if(customAttributes != null){
            string += "\"custom_attributes\":"+customAttributes.toJson()+","
        }
        string += "\"event_name\":\""+eventName+"\","
        string += "\"custom_event_type\":\""+customEventType+"\","
        // The last append always ends with a comma, so dropLast(1) removes it.
        string = string.dropLast(1) + "}"
        return string
    }
}
