/*
 * A singleton platform event handler whose invoke discards every wrapper it receives.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal object NoOpPlatformEventHandler : (RoktPlatformEventsWrapper) -> Unit {
    override fun invoke(wrapper: RoktPlatformEventsWrapper) {}
}
