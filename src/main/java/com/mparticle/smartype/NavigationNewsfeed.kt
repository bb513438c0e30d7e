/*
 * Wraps newsfeed navigation data in a message whose JSON nests the data object when present and
 * always ends with event_type custom_event.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationNewsfeed(val data: NavigationNewsfeedData?) : Message(){
    val eventType : String = "custom_event"
    override fun toJson():String{
        var string  = "{"
        if(data != null){
            string += "\"data\":"+data.toJson()+","
        }
        string += "\"event_type\":\""+eventType+"\","
        string = string.dropLast(1) + "}"
        return string
    }
}
