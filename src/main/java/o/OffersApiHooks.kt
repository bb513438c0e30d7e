package o

import android.location.Location

import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse

import java.util.HashMap

import common.PromoCodeResponse as createEngagementSignalsCallbackWrapper
import common.ResultCallback as putCount

/**
 * Callbacks are nullable so a caller may ignore results. Radius and location may be omitted.
 */
interface OffersApiHooks {
    fun implPostRetrievePromoCode(promoCode: String, callback: putCount<createEngagementSignalsCallbackWrapper>)
    fun implGetRetrieveOffers(promoCode: String, radius: Int?, isLoggedIn: Boolean, location: Location?, callback: putCount<OffersResponse>?)
    fun implRewardConvertToPoints(loyaltyId: String?, callback: putCount<String>?)
    fun implPutMarkOfferAsViewed(isLoggedIn: Boolean, loyaltyID: String?, offerJson: String)
    fun setHeaders(headers: HashMap<String, String>)
}
