/*
 * Serializes the login event body. It nests the optional custom_attributes object as raw JSON,
 * then writes the fixed event_name navigation-login and custom_event_type navigation.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

@Suppress("SpellCheckingInspection")
public data class NavigationLoginData (
    public val customAttributes: NavigationLoginDataCustomAttributes?,
) : Serializable {
    public val eventName: String = "navigation-login"
    public val customEventType: String = "navigation"

    override fun toJson(): String {
        var message = "{"
        if (this.customAttributes != null) {
            message += "\"custom_attributes\":${this.customAttributes.toJson()},"
        }
        message += "\"event_name\":\"${this.eventName}\","
        message += "\"custom_event_type\":\"${this.customEventType}\","
        // custom_event_type always ends the string with a comma, so dropLast(1) removes it. With
        // null attributes the result is
        // {"event_name":"navigation-login","custom_event_type":"navigation"}.
        message = message.dropLast(1)
        message += "}"
        return message
    }
}
