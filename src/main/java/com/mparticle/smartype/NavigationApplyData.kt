/*
 * Turns screen-view data into a JSON object string, nesting the custom attributes' own JSON when
 * present and always writing the fixed screen name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationApplyData(
    val customAttributes: NavigationApplyDataCustomAttributes?,
) : Serializable {

    val screenName = "navigation-apply"

    /**
     * With null attributes, the result is {"screen_name":"navigation-apply"}.
     */
    override fun toJson(): String {
        // drop the trailing comma before closing the object
        return """{${if (customAttributes != null) """"custom_attributes":${customAttributes.toJson()},""" else ""}"screen_name":"${screenName}",""".dropLast(1) + "}"
    }

}
