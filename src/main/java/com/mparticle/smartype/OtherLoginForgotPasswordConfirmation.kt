/*
 * Serializes a forgot-password confirmation message, nesting optional data under "data" and ending
 * with event_type "custom_event".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherLoginForgotPasswordConfirmation(

    val data: OtherLoginForgotPasswordConfirmationData?
) : Message() {

  val eventType: String = "custom_event"

  override fun toJson(): String {
    var obj: String = "{"
if (data != null) obj += "\"data\":" + data.toJson() + ","

// This is always the last field, which guarantees a trailing comma for the unconditional trim to
// remove.
obj += "\"event_type\":\"" + eventType + "\","

    // drop the trailing comma and close the object
    obj = obj.dropLast(1) + "}"

return obj }
}
