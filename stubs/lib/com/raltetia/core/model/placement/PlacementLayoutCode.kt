// Stand-in for com.raltetia.core.model.placement.PlacementLayoutCode (Rokt SDK, not served).
package com.raltetia.core.model.placement

enum class PlacementLayoutCode {
    LightBoxLayout,
    EmbeddedLayout,
    OverlayLayout,
    BottomSheetLayout,
}
