/*
 * Sends the XmlInitialLoad event to the view model when run as a LaunchedEffect block, and does
 * not use the scope argument.
 */
package com.raltetia.roktsdk.ui.overlay

import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import kotlinx.coroutines.CoroutineScope

internal class LaunchInitialLoad(
    private val viewModel: RoktViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setEvent(RoktSdkContract.Event.XmlInitialLoad)
    }
}
