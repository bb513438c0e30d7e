// Stand-in for com.raltetia.roktux.viewmodel.layout.LayoutContract (Rokt SDK roktux, not served):
// the events a layout's components send to LayoutViewModel and the effects it hands back to the
// host composable. Only the effects and events whose form the in-tree callers fix are listed.
package com.raltetia.roktux.viewmodel.layout

class LayoutContract {

    sealed class LayoutEvent {
        object FirstOfferLoaded : LayoutEvent()

        data class SetCurrentOffer(val offerIndex: Int) : LayoutEvent()

        data class LayoutVariantSwiped(val offerIndex: Int) : LayoutEvent()

        data class ViewableItemsChanged(val viewableItems: Int) : LayoutEvent()

        data class CloseSelected(val fromAutoClose: Boolean = false) : LayoutEvent()
    }

    sealed class LayoutEffect {
        /** The host plays the exit animation, then calls onClose. */
        class CloseLayout(val onClose: () -> Unit) : LayoutEffect()

        /** The host opens url in a browser, then calls onClose, or onError if it could not, with id. */
        class OpenUrlExternal(
            val url: String,
            val id: String,
            val onClose: (String) -> Unit,
            val onError: (String, Throwable) -> Unit,
        ) : LayoutEffect()

        /** As OpenUrlExternal, in an in-app custom tab. */
        class OpenUrlInternal(
            val url: String,
            val id: String,
            val onClose: (String) -> Unit,
            val onError: (String, Throwable) -> Unit,
        ) : LayoutEffect()
    }
}
