package com.ixverix.android.dunkindonuts.fragments.offers.model

import com.google.gson.annotations.SerializedName
import app.OfferModel as Offer

/**
 * Data object that is a container for all the sub offers.
 *
 */
data class ClaimedOffersResponse(
        @SerializedName("orderOffers")
        val orderOffers: ArrayList<Offer>? = null,
        @SerializedName("additionalOffers")
        val additionalOffers: ArrayList<Offer>? = null,
        @SerializedName("useRewards")
        val rewardOffers: ArrayList<Offer>? = null
)
