/*
 * Callback that, once run, reports a LayoutCompleted UX event carrying the model's pluginId.
 */
package com.raltetia.roktux.viewmodel.layout

import com.raltetia.roktux.event.RoktUxEvent

class CloseLayoutCompletedCallback(private val model: LayoutViewModel) : () -> Unit {
    override fun invoke() {
        val uxEvent = RoktUxEvent.LayoutCompleted(model.pluginId)
        model.uxEvent(uxEvent)
    }
}
