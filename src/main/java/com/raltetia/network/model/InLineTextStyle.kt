/*
 * Serializable wrapper placing inline text styling properties under a single text field.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class InLineTextStyle(val text: InlineTextStylingProperties)
