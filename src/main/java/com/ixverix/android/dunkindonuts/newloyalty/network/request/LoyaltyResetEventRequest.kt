/*
 * Request body that carries a single event code for a loyalty reset.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.request

data class LoyaltyResetEventRequest(val eventCode: String)
