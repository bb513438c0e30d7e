/*
 * Pairs optional custom attributes with the fixed screen name view-deleteaccount-confirmationpopup
 * in a JSON object.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewDeleteaccountConfirmationpopupData(
    val customAttributes: ViewDeleteaccountConfirmationpopupDataCustomAttributes?
) : Serializable {
    val screenName: String = "view-deleteaccount-confirmationpopup"
    /**
     * screen_name is written last and always ends in a comma, which dropLast(1) cuts before the
     * closing brace is added.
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
