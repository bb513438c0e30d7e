package com.raltetia.roktux

import android.content.Context
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktPlatformEventsWrapper

// Wraps the platform events with the integration config before passing them on.
internal fun onPlatformEvent(
    onPlatformEvent: (RoktPlatformEventsWrapper) -> Unit,
    context: Context,
): (List<RoktPlatformEvent>) -> Unit =
    { events: List<RoktPlatformEvent> ->
        onPlatformEvent.invoke(
            RoktPlatformEventsWrapper(
                RoktUx.getIntegrationConfig(context),
                events,
            ),
        )
    }
