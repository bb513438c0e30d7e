/*
 * Carries five boolean flags about a store's pickup modes and their availability.
 */
package com.quadadex.sdk.reorderWidget.data

data class StorePickupStatus(
    val hasWalking: Boolean,
    val hasDriveThru: Boolean,
    val hasCurbside: Boolean,
    val isWalkinAvailable: Boolean,
    val isCurbsideAvailable: Boolean
)
