package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

/**
 * The outcome of loading the member's loyalty account.
 */
sealed class LoyaltyResult {
    object Loading : LoyaltyResult()
    class Success(val loyalty: com.ixverix.android.sdk.user.loyalty.Loyalty?) : LoyaltyResult()
    class Failure(val error: Throwable?) : LoyaltyResult()
}

/** The member has no loyalty account to load. */
class LoyaltyNotFound : Exception("No loyalty account")
