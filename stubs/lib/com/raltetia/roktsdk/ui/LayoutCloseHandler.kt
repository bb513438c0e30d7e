// Stand-in for com.raltetia.roktsdk.ui.LayoutCloseHandler (Rokt SDK, not served): a layout the SDK
// can close on the partner's request (ApplicationStateRepository.closeOverlays).
package com.raltetia.roktsdk.ui

interface LayoutCloseHandler {
    fun closeLayout()
}
