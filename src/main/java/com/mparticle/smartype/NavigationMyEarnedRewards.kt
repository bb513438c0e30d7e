/*
 * Wraps earned-rewards navigation data in a message. Its JSON holds the nested data object when
 * present, plus a fixed custom_event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationMyEarnedRewards(val data: NavigationMyEarnedRewardsData?) : Message(){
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
