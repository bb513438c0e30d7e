/*
 * Callback that sends a LayoutFailure UX event, built without a plugin id, through uxEvent.
 */
package com.raltetia.roktux.viewmodel.layout

import com.raltetia.roktux.event.RoktUxEvent

class LayoutFailureCallback(private val model: LayoutViewModel) : () -> Unit {
    override fun invoke() {
        val uxEvent = RoktUxEvent.LayoutFailure()
        model.uxEvent(uxEvent)
    }
}
