package common

import android.location.Location

import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.sdk.cart.offer.Offer

/**
 * The offers calls the app makes: read the offers (near a location), apply a promo code, convert
 * a reward back to points and mark an offer as viewed.
 */
interface OffersApiContract {
    fun apiRetrievePromoCode(promoCode: String?, responseListener: ApiCallback<PromoCodeResponse>)

    fun apiGetRetrieveOffers(firstLoad: Boolean, location: Location?, maxOffersLoaded: Int?, responseListener: ApiCallback<in OffersResponse>?)

    fun apiRewardConvertToPoints(pointsValue: String?, responseListener: ApiCallback<String>?)

    fun apiPutMarkOfferAsViewed(isViewed: Boolean, offer: Offer?, offerId: String?)
}
