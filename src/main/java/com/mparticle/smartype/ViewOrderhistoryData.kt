/*
 * Serializes the order-history screen payload, nesting the optional custom attributes and always
 * appending screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewOrderhistoryData(
    val customAttributes: ViewOrderhistoryDataCustomAttributes?,
) : Serializable {

    val screenName: String = "view-orderhistory"

    /**
     * dropLast(1) removes the comma that always follows screen_name, so null attributes give
     * {"screen_name":"view-orderhistory"}.
     */
    override fun toJson(): String =
        (
                (if (customAttributes != null) "{\"custom_attributes\":" +
                        customAttributes.toJson() + "," else "{") + "\"screen_name\":\"$screenName\","
                ).dropLast(1) + "}"
}
