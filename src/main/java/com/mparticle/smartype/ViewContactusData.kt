/*
 * Serializes optional custom attributes together with the fixed screen name view-contactus.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewContactusData(
    val customAttributes: ViewContactusDataCustomAttributes?
) : Serializable {
    val screenName: String = "view-contactus"
    /**
     * screen_name always comes last, so dropLast(1) trims its comma, and null attributes leave
     * only the screen_name key.
     */
    override fun toJson(): String =
        ((
          if (customAttributes != null) {
            "{\"custom_attributes\":${customAttributes.toJson()},"
          } else {
            "{"
          }) +
            ("\"screen_name\":\"$screenName\","))
            .dropLast(1) + "}"
}
