/*
 * Holds optional inline text styling values for serialized payloads; every property defaults to
 * null, so any of them may be absent from the data.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class InlineTextStylingProperties(
    val textColor: ThemeColor? = null,
    val fontSize: Float? = null,
    val fontFamily: String? = null,
    val fontWeight: FontWeight? = null,
    val baselineTextAlign: FontBaselineAlignment? = null,
    val fontStyle: FontStyle? = null,
    val textTransform: TextTransform? = null,
    val letterSpacing: Float? = null,
    val textDecoration: TextDecoration? = null,
)
