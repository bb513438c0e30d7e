package com.ixverix.android.dunkindonuts.fragments

import android.content.Intent
import android.location.Location
import com.google.gson.Gson
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import common.ApiCallback
import common.ErrorLogger

/**
 * Finishes the offer deep link once the offers near the location have been fetched: the offer
 * whose id the link names opens in the offer details screen; when it is not among them, or the
 * fetch fails, the Perks screen opens instead.
 */
class OrderLocationHandler(
    private val fragment: HomeFragment,
    private val location: Location?,
    private val offerId: String
) : ApiCallback<OffersResponse?> {

    override fun complete(code: Int, result: OffersResponse?) {
        fragment.hideProgressDialog()
        // The offers now shown were fetched for this location.
        DunkinApplication.getInstance().offerLocation = location
        val offer = result?.let {
            listOf(it.rewards, it.activateOffers, it.currentOffers, it.bonusPointOffers, it.cyclicOffers)
                .flatMap { list -> list ?: emptyList() }
                .firstOrNull { candidate -> candidate.getOfferId() == offerId }
        }
        val activity = fragment.activity
        if (!fragment.isAdded || activity == null) {
            return
        }
        if (offer == null) {
            openPerks()
            return
        }
        try {
            val intent = Intent(activity, OfferAchievementDetailsActivity::class.java)
            intent.putExtra("offer_key", Gson().toJson(offer))
            intent.putExtra("fromMenu", false)
            intent.putExtra("fromCheckout", false)
            intent.putExtra("isOfferFromHome", true)
            fragment.startActivity(intent)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun error(throwable: Throwable?) {
        fragment.hideProgressDialog()
        if (fragment.isAdded && fragment.activity != null) {
            openPerks()
        }
    }

    private fun openPerks() {
        val intent = Intent(fragment.activity, PerksActivity::class.java)
        intent.addFlags(537001984)
        fragment.startActivityForResult(intent, 20)
    }
}
