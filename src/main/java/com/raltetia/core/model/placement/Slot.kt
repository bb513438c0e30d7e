/*
 * Slot record pairing instance GUID and token with an offer that may be null.
 */
package com.raltetia.core.model.placement

data class Slot(
    val instanceGuid: String,
    val token: String,
    val offer: Offer?,
)
