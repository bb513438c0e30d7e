/*
 * Forwards platform events from the layout to the view model by wrapping the wrapper's events in a
 * PlatformEventSelected event.
 */
package com.raltetia.roktsdk.ui.overlay

import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal class PlatformEventHandler(
    private val viewModel: RoktViewModel
) : (RoktPlatformEventsWrapper) -> Unit {
    override fun invoke(wrapper: RoktPlatformEventsWrapper) {
        viewModel.setEvent(RoktSdkContract.Event.PlatformEventSelected(wrapper.events))
    }
}
