/*
 * Holds three boolean flags for the response's tier, visit and club fields.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

data class ResetEventResponse(
    val tierUpgrade: Boolean,
    val qualifyingVisits: Boolean,
    val clubDunkin: Boolean
)
