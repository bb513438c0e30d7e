/*
 * Serializes a login message by nesting the data's JSON under "data" when present, then adding
 * event_type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherLogin(

    val data: OtherLoginData?
) : Message() {

  val eventType: String = "custom_event"

  override fun toJson(): String {
    var obj: String = "{"
if (data != null) obj += "\"data\":" + data.toJson() + ","

// This field is always appended, so the unconditional dropLast removes its comma and never the
// opening brace.
obj += "\"event_type\":\"" + eventType + "\","

    // drop the trailing comma and close the object
    obj = obj.dropLast(1) + "}"

return obj }
}
