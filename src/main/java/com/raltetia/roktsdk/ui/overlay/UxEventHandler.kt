/*
 * Forwards each UX event from the layout to the view model, wrapped in a UxEventSelected event.
 */
package com.raltetia.roktsdk.ui.overlay

import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktux.event.RoktUxEvent

internal class UxEventHandler(
    private val viewModel: RoktViewModel
) : (RoktUxEvent) -> Unit {
    override fun invoke(event: RoktUxEvent) {
        viewModel.setEvent(RoktSdkContract.Event.UxEventSelected(event))
    }
}
