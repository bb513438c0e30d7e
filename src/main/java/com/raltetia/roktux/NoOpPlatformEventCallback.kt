/*
 * A singleton platform event callback whose invoke discards every wrapper it receives.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal object NoOpPlatformEventCallback : (RoktPlatformEventsWrapper) -> Unit {
    override fun invoke(wrapper: RoktPlatformEventsWrapper) {}
}
