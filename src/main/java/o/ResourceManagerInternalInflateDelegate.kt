/*
 * Declares the network calls for promo codes, offers, reward point conversion and marking offers
 * as viewed, plus setHeaders taking a header map; most results come back through ApiCallback
 * objects.
 */
package o

import android.location.Location

import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.sdk.cart.offer.Offer
import common.ApiCallback
import common.PromoCodeResponse

import java.util.HashMap

interface ResourceManagerInternalInflateDelegate {
    fun apiRetrievePromoCode(promoCode: String, callback: ApiCallback<PromoCodeResponse>)
    fun apiGetRetrieveOffers(isUserLoggedIn: Boolean, location: Location?, radius: Int?, callback: ApiCallback<OffersResponse>)
    fun apiRewardConvertToPoints(loyaltyId: String, callback: ApiCallback<String>)
    /**
     * Unlike the others, declares no callback parameter.
     */
    fun apiPutMarkOfferAsViewed(isUserLoggedIn: Boolean, promoCode: Offer?, offerId: String)
    fun setHeaders(headers: HashMap<String, String>)
}
