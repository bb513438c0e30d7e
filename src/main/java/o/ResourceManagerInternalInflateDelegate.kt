package o

import android.location.Location

import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse

import java.util.HashMap

/**
 * Offer operations take result callbacks, except marking an offer viewed, which reports nothing
 * back.
 */
interface ResourceManagerInternalInflateDelegate {
    fun apiRetrievePromoCode(promoCode: String, callback: putCount<createEngagementSignalsCallbackWrapper>)
    fun apiGetRetrieveOffers(isUserLoggedIn: Boolean, location: Location?, radius: Int?, callback: putCount<OffersResponse>)
    fun apiRewardConvertToPoints(loyaltyId: String, callback: putCount<String>)
    fun apiPutMarkOfferAsViewed(isUserLoggedIn: Boolean, promoCode: AlertControllerRecycleListView?, offerId: String)
    fun setHeaders(headers: HashMap<String, String>)
}
