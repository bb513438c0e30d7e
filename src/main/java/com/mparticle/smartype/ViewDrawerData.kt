/*
 * Wraps the drawer custom attributes with the fixed screen_name "view-drawer". Because dropLast(1)
 * strips the trailing comma, null attributes give {"screen_name":"view-drawer"}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewDrawerData(val customAttributes: ViewDrawerDataCustomAttributes?) : Serializable {
    val screenName = "view-drawer"

    override fun toJson(): String {
        return (
            "${customAttributes?.run { """{"custom_attributes":${this.toJson()},""" } ?: "{"}" +
                """"screen_name":"$screenName","""
            ).dropLast(1) + "}"
    }
}
