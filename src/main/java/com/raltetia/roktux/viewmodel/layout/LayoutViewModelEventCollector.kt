/*
 * Collects batches of platform events and passes only not-yet-sent ones to the model's queue.
 */
package com.raltetia.roktux.viewmodel.layout

import com.raltetia.roktux.event.RoktPlatformEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector implementation for collecting platform events.
 */
class LayoutViewModelEventCollector(private val model: LayoutViewModel) : FlowCollector<List<RoktPlatformEvent>> {
    override suspend fun emit(value: List<RoktPlatformEvent>) {
        // Duplicates are dropped before the sent check, so [A, B, A] with A already sent yields
        // [B].
        val unSentEvents = value.distinct().filterNot { it in model._sentEvents }
        if (unSentEvents.isNotEmpty()) {
            model.processEventQueue(unSentEvents)
        }
    }
}
