/*
 * Font source backed by a raw resource ID, with weight and style defaulting to Normal.
 */
package com.raltetia.roktux

import androidx.annotation.RawRes
import androidx.compose.runtime.Immutable

@Immutable
class ResourceFontItem(
    @param:RawRes val resId: Int,
    weight: FontItemWeight = FontItemWeight.Normal,
    style: FontItemStyle = FontItemStyle.Normal,
) : FontItem(
    weight = weight,
    style = style,
)
