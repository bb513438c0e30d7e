/*
 * Reports each view-state change from the layout to the view model as a ViewStateChanged event.
 */
package com.raltetia.roktsdk.ui.overlay

import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktux.RoktViewState

internal class ViewStateChangedHandler(
    private val viewModel: RoktViewModel
) : (RoktViewState) -> Unit {
    override fun invoke(state: RoktViewState) {
        viewModel.setEvent(RoktSdkContract.Event.ViewStateChanged(state))
    }
}
