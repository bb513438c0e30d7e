/*
 * Splits a batch of platform events into two paths when run as a suspending action. Ordinary
 * events become network requests that are posted together through the view model's event
 * repository. Diagnostic-signal events are posted one by one as view warnings. Duplicate
 * diagnostics are filtered by their stacktrace text, checked against the view model's set of sent
 * messages, which lasts beyond a single invocation.
 */
package com.raltetia.roktsdk

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.roktux.event.EventType
import com.raltetia.roktux.event.RoktPlatformEvent
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

internal class PlatformEventsAction(
    private val events: List<RoktPlatformEvent>,
    private val model: RoktViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val networkRequests =
            events.filter { it.eventType != EventType.SignalSdkDiagnostic }
                .map {
                    // Each request gets a fresh random id as its instance guid, so two requests
                    // built from the same event still differ.
                    val messageId = UUID.randomUUID().toString()
                    // get the token from the parent guid
                    val token = model.tokenMap[it.parentGuid] ?: ""
                    // A parent guid with no entry in the token map gives an empty token instead of
                    // failing.
                    NetworkEventRequest(
                        sessionId = it.sessionId,
                        eventType = it.eventType.toNetworkEventType(),
                        parentGuid = it.parentGuid,
                        token = token,
                        pageInstanceGuid = it.pageInstanceGuid.orEmpty(),
                        instanceGuid = messageId,
                        attributes = it.eventData?.map { entry -> NetworkEventNameValue(name = entry.key, value = entry.value) } ?: emptyList(),
                        metadata = it.metadata.map { entry -> NetworkEventNameValue(name = entry.name, value = entry.value) }
                    )
                }
        // Nothing is posted when the batch is empty or holds only diagnostics.
        if (networkRequests.isNotEmpty()) {
            model.eventRepository.postEvents(networkRequests)
        }

        val diagnostics = events.filter { it.eventType == EventType.SignalSdkDiagnostic }

        if (diagnostics.isNotEmpty())
            diagnostics.forEach { event ->
                val stacktrace = event.eventData?.get("stacktrace")

                // A selector-mismatch stacktrace triggers an unload with the unknown-placeholder
                // reason even when that diagnostic is a duplicate and is not posted again.
                if (stacktrace != null && stacktrace.contains("Plugin targetElementSelector does not match the location")) {
                    model.sendUnload(Rokt.UnloadReasons.UNKNOWN_PLACEHOLDER)
                }

                // This prevents duplicated crashes from being sent to the server
                if (!model.sentDiagnosticsMessages.contains(stacktrace.orEmpty())) {
                    // A missing stacktrace is stored as an empty string, so only the first
                    // diagnostic without a stacktrace is ever posted.
                    model.sentDiagnosticsMessages.add(stacktrace.orEmpty())

                    model.roktDiagnosticRepository.postDiagnostics(
                        errorType = DiagnosticErrorTypeModel.VIEW,
                        message = stacktrace ?: "",
                        severity = SeverityModel.WARNING,
                    )
                }

            }
    }
}
