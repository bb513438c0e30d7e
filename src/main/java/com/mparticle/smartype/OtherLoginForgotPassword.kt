/*
 * Serializes a forgot-password message, putting the data's JSON under "data" when present and then
 * always adding event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherLoginForgotPassword(

    val data: OtherLoginForgotPasswordData?
) : Message() {

  val eventType: String = "custom_event"

  override fun toJson(): String {
    var obj: String = "{"
if (data != null) obj += "\"data\":" + data.toJson() + ","

// Because this is always appended, dropLast(1) below strips its comma rather than a brace.
obj += "\"event_type\":\"" + eventType + "\","

    // drop the trailing comma and close the object
    obj = obj.dropLast(1) + "}"

return obj }
}
