/*
 * Decodes layout code strings from the network into these four constants through kotlinx
 * serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NetworkPlacementLayoutCode {
    /**
     * Decoding matches this exact SerialName string rather than the constant's name.
     */
    @SerialName("MobileSdk.LightboxLayout")
    LightBoxLayout,

    @SerialName("MobileSdk.EmbeddedLayout")
    EmbeddedLayout,

    @SerialName("MobileSdk.OverlayLayout")
    OverlayLayout,

    @SerialName("MobileSdk.BottomSheetLayout")
    BottomSheetLayout,
}
