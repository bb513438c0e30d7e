/*
 * Serializes login event data: optional custom attributes are nested under custom_attributes,
 * followed by the fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherLoginData(

    val customAttributes: OtherLoginDataCustomAttributes?
) : Serializable {

  val eventName: String = "other-login"
val customEventType: String = "other"

  override fun toJson(): String {
    var obj: String = "{"
if (customAttributes != null) obj += "\"custom_attributes\":" + customAttributes.toJson() + ","

obj += "\"event_name\":\"" + eventName + "\","

// This field always comes last. With null attributes the result is
// {"event_name":"other-login","custom_event_type":"other"}.
obj += "\"custom_event_type\":\"" + customEventType + "\","

    // drop the trailing comma and close the object
    obj = obj.dropLast(1) + "}"

return obj }
}
