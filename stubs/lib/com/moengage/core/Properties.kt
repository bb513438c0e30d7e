// Stand-in for com.moengage.core.Properties of the MoEngage Android SDK (not served by any
// registry). Only the members the app and the in-tree MoEngage code call.
package com.moengage.core

/**
 * Attributes of one tracked event.
 */
class Properties {

    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    var isInteractive: Boolean = true
        private set

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        if (attributeName.isNotBlank()) {
            attributes[attributeName] = attributeValue
        }
        return this
    }

    fun setNonInteractive(): Properties {
        isInteractive = false
        return this
    }
}
