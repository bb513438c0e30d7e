// Stand-in for com.raltetia.network.model.TextStylingProperties (Rokt SDK layout schema, not
// served): a text style block as the layout JSON carries it. The fields are the inline ones of
// InlineTextStylingProperties plus the block-level alignment, line height and line limit that the
// roktux text transitions animate.
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TextStylingProperties(
    val textColor: ThemeColor? = null,
    val fontSize: Float? = null,
    val fontFamily: String? = null,
    val fontWeight: FontWeight? = null,
    val lineHeight: Float? = null,
    val horizontalTextAlign: FontJustification? = null,
    val baselineTextAlign: FontBaselineAlignment? = null,
    val fontStyle: FontStyle? = null,
    val textTransform: TextTransform? = null,
    val letterSpacing: Float? = null,
    val textDecoration: TextDecoration? = null,
    val lineLimit: Int? = null,
)
