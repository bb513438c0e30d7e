// Stand-in for com.raltetia.roktux.RoktLayout (the Rokt SDK's layout renderer, not served; the
// in-tree roktux components that would draw it do not compile against the rest of the SDK), written
// from roktsdk.ui.RoktScreen: a plain renderer that takes the experience and its callbacks and draws
// an empty box (no ad content).
package com.raltetia.roktux

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.roktux.event.RoktPlatformEventsWrapper
import com.raltetia.roktux.event.RoktUxEvent

@Composable
internal fun RoktLayout(
    experienceResponse: String,
    location: String,
    modifier: Modifier = Modifier,
    config: RoktUxConfig,
    onUxEvent: (RoktUxEvent) -> Unit = {},
    onPlatformEvent: (RoktPlatformEventsWrapper) -> Unit = {},
) {
    Box(modifier = modifier)
}
