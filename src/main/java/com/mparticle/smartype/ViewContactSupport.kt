/*
 * Wraps optional screen data in a message JSON object that has a fixed event_type. The data's own
 * toJson output is nested under "data" when present.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewContactSupport (
   val data: ViewContactSupportData?	
) : Message() {
  /**
   * This is declared in the class body, so it is excluded from the data class's equals, hashCode
   * and copy.
   */
  val eventType = "screen_view"

  /**
   * event_type is always appended last, so dropLast(1) always removes a comma. With null data the
   * result is {"event_type":"screen_view"}.
   */
  override fun toJson() = 
    StringBuilder()
      .apply {data?.let { append("""{"data":${it.toJson()},""") }}
      .apply {if (data == null) append("{") }
				
      .apply {append(""""event_type":"$eventType",""") }
      .toString()
	  .dropLast(1)	// removes trailing comma
      .plus("}") // closes the object
}
