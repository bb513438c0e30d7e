/*
 * Callback that reports a LayoutClosed UX event tagged with the model's pluginId through uxEvent.
 */
package com.raltetia.roktux.viewmodel.layout

import com.raltetia.roktux.event.RoktUxEvent

class LayoutClosedCallback(private val model: LayoutViewModel) : () -> Unit {
    override fun invoke() {
        val uxEvent = RoktUxEvent.LayoutClosed(model.pluginId)
        model.uxEvent(uxEvent)
    }
}
