/*
 * Font source given by a path, with optional weight and style.
 */
package com.raltetia.roktux

class AssetFontItem(
    val path: String,
    weight: FontItemWeight = FontItemWeight.Normal,
    style: FontItemStyle = FontItemStyle.Normal,
) : FontItem(
    weight = weight,
    style = style,
)
