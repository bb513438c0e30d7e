/*
 * Action that, when invoked, hands the platform events captured at construction straight to the
 * model's processEventQueue.
 */
package com.raltetia.roktux.viewmodel.layout

import com.raltetia.roktux.event.RoktPlatformEvent
import kotlinx.coroutines.CoroutineScope

class ProcessEventsAction(private val model: LayoutViewModel, private val events: List<RoktPlatformEvent>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.processEventQueue(events)
    }
}
