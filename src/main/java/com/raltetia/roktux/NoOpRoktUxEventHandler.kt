/*
 * A singleton UX event handler whose invoke ignores every event.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktUxEvent

internal object NoOpRoktUxEventHandler : (RoktUxEvent) -> Unit {
    override fun invoke(event: RoktUxEvent) {}
}
