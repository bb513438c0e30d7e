/*
 * Names the layout display presets; each constant serializes under the same uppercase name that
 * its string property carries.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public enum class LayoutDisplayPreset(val string: String) {
    @SerialName("FULLSCREEN")
    FullScreen("FULLSCREEN"),

    @SerialName("EMBEDDED")
    Embedded("EMBEDDED"),

    @SerialName("BOTTOMSHEET")
    BottomSheet("BOTTOMSHEET"),
}
