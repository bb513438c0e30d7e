/*
 * Serializes contact-support screen data as a JSON object with optional nested custom attributes
 * and a constant screen_name. ViewContactSupport embeds this object under its "data" key.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewContactSupportData (
   val customAttributes: ViewContactSupportDataCustomAttributes?	
) : Serializable {
  val screenName = "view-contact-support"

  /**
   * screen_name is always the final entry, so dropLast(1) strips exactly its comma. For example,
   * null attributes give {"screen_name":"view-contact-support"}.
   */
  override fun toJson() = 
    StringBuilder()
      .apply {customAttributes?.let { append("""{"custom_attributes":${it.toJson()},""") }}
      .apply {if (customAttributes == null) append("{") }
				
      .apply {append(""""screen_name":"$screenName",""") }
      .toString()
	  .dropLast(1)	// removes trailing comma
      .plus("}") // closes the object
}
