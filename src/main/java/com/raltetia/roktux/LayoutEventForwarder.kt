/*
 * Turns a LayoutViewModel into a plain event callback, where each call forwards the event to
 * setEvent.
 */
package com.raltetia.roktux

import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

internal fun onEvent(viewModel: LayoutViewModel): (LayoutContract.LayoutEvent) -> Unit =
    { layoutEvent: LayoutContract.LayoutEvent -> viewModel.setEvent(layoutEvent) }
