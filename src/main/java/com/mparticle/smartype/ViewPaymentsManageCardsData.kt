/*
 * Pairs a fixed screen name with optional custom attributes, nesting the attributes' own JSON
 * object under custom_attributes ahead of screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class ViewPaymentsManageCardsData(
    public val customAttributes: ViewPaymentsManageCardsDataCustomAttributes?,
) : Serializable {
    public val screenName: String = "view-payments-manage-cards"

    public override fun toJson(): String {
        var json = "{"
        if (customAttributes != null) {
            json += "\"custom_attributes\":${customAttributes.toJson()},"
        }
        json += "\"screen_name\":\"$screenName\","
        // screen_name is always written last, so exactly one trailing comma is removed.
        json = json.dropLast(1)
        json += "}"
        return json
    }
}
