/*
 * A singleton UX event callback whose invoke ignores every event.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktUxEvent

internal object NoOpRoktUxEventCallback : (RoktUxEvent) -> Unit {
    override fun invoke(event: RoktUxEvent) {}
}
