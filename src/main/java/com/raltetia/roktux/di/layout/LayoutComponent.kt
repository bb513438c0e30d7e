package com.raltetia.roktux.di.layout

import com.raltetia.core.di.Component
import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktUxEvent
import o.AbsolutePadding
import o.CallbackResult
import o.ContextListener
import o.EventCallback
import o.Modules

/**
 * DI component for the layout scope, built from a single [LayoutModule].
 */
class LayoutComponent(
    key: String,
    name: String,
    timeout: Long,
    onUxEvent: EventCallback<in RoktUxEvent, CallbackResult>,
    onPlatformEvents: EventCallback<in List<RoktPlatformEvent>, CallbackResult>,
    onViewState: EventCallback<in RoktViewState, CallbackResult>,
    contextListener: ContextListener,
    debug: Boolean,
    retryCount: Int,
    viewIds: Map<String, Int>,
    nestedViewIds: Map<String, Map<String, Int>>,
    useCache: Boolean,
    padding: AbsolutePadding,
    margin: AbsolutePadding
) : Component(
    Modules.listOf(
        LayoutModule(
            key = key,
            name = name,
            timeout = timeout,
            onUxEvent = onUxEvent,
            onPlatformEvents = onPlatformEvents,
            onViewState = onViewState,
            contextListener = contextListener,
            debug = debug,
            retryCount = retryCount,
            viewIds = viewIds,
            nestedViewIds = nestedViewIds,
            useCache = useCache,
            padding = padding,
            margin = margin
        )
    )
)
