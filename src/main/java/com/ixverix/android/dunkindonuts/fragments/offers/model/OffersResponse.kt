package com.ixverix.android.dunkindonuts.fragments.offers.model

import com.google.gson.annotations.SerializedName
import app.OfferModel as Offer

/**
 * Data object that is a container for all the sub offers.
 *
 */
data class OffersResponse(
    @SerializedName("rewards")
    val rewards: ArrayList<Offer>? = null,
    @SerializedName("activateOffers")
    val activateOffers: ArrayList<Offer>? = null,
    @SerializedName("currentOffers")
    val currentOffers: ArrayList<Offer>? = null,
    @SerializedName("bonusPointOffers")
    val bonusPointOffers: ArrayList<Offer>? = null,
    @SerializedName("cyclicOffers")
    val cyclicOffers: ArrayList<Offer>? = null
)
