/*
 * Serializes forgot-password confirmation data: optional custom attributes go under
 * custom_attributes, followed by the fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherLoginForgotPasswordConfirmationData(

    val customAttributes: OtherLoginForgotPasswordConfirmationDataCustomAttributes?
) : Serializable {

  val eventName: String = "other-login-forgot-password-confirmation"
val customEventType: String = "other"

  override fun toJson(): String {
    var obj: String = "{"
if (customAttributes != null) obj += "\"custom_attributes\":" + customAttributes.toJson() + ","

obj += "\"event_name\":\"" + eventName + "\","

// Example with null attributes:
// {"event_name":"other-login-forgot-password-confirmation","custom_event_type":"other"}, with the
// comma after "other" removed by dropLast.
obj += "\"custom_event_type\":\"" + customEventType + "\","

    // drop the trailing comma and close the object
    obj = obj.dropLast(1) + "}"

return obj }
}
