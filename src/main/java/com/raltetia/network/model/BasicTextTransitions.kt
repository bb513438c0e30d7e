/*
 * Serializable wrapper holding one optional text style in own, which defaults to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextTransitions(val own: BasicTextStyle? = null)
