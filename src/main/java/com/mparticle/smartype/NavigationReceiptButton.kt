/*
 * Wraps the receipt-button payload as a custom_event message, nesting its JSON under "data".
 */
package com.mparticle.smartype

data class NavigationReceiptButton(
        val data: NavigationReceiptButtonData?) : com.mparticle.smartype.api.Message() {
    val eventType: String = "custom_event"

    override fun toJson(): String {
        var json = "{"
        if (null != data) {
            json = json + "\"data\":" + data.toJson() + ","
        }
        json += "\"event_type\":" + "\"custom_event\"" + ","
        // The event_type pair always leaves a trailing comma, and this drops it.
        json = json.dropLast(1)
        return json + "}"
    }
}
