/*
 * Holds two extension helpers. One reports whether a spoken-feedback accessibility service is
 * running. The other converts an attribute map into tracking Properties.
 */
package com.moengage.campaigns.core.internal.utils

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.moengage.core.Properties
import com.moengage.core.internal.logger.Logger

private const val TAG = "CAMPAIGNS_CORE_1.2.0_Utils"

internal fun Context.isTalkbackEnabled(): Boolean {
    return try {
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE)
                as AccessibilityManager

        // Both conditions must hold: accessibility is on, and at least one enabled service gives
        // spoken feedback. Any throwable, including a failed cast of the system service, is logged
        // and reported as false.
        if (accessibilityManager.isEnabled && accessibilityManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_SPOKEN
            ).isNotEmpty()
        ) {
            true
        } else {
            false
        }
    } catch (e: Throwable) {
        Logger.print(1, e) { "$TAG isTalkbackEnabled(): Error while checking screen reader status" }
        false
    }
}

internal fun Map<String, Any>.attributesToProperties(hasHtmlTags: Boolean): Properties {
    val properties = Properties()
    entries.forEach { (attributeKey, attributeValue) ->
        properties.addAttribute(attributeKey, attributeValue)
    }

    // Maps flagged as having no HTML tags also get setNonInteractive. With true, the properties
    // carry only the copied attributes.
    if (!hasHtmlTags) {
        properties.setNonInteractive()
    }
    return properties
}
