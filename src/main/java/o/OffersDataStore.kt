package o

import android.location.Location

import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse

import java.util.HashMap

import common.PromoCodeResponse
import common.ResultCallback

/**
 * The offers data store the offers hooks hand their calls to: each call goes to the offers
 * service and its outcome to the callback. [OffersDataStoreImpl] is the
 * one in use.
 */
interface OffersDataStore {
    fun postRetrievePromoCodeApi(promoCode: String, callback: ResultCallback<PromoCodeResponse>)
    fun getRetrieveOffersApi(promoCode: String, radius: Int?, location: Location?, callback: ResultCallback<OffersResponse>)
    fun rewardConvertToPoints(loyaltyId: String?, callback: ResultCallback<String>)
    fun putMarkOfferAsViewed(isLoggedIn: Boolean, promoCode: String?, offerId: String, callback: ResultCallback<OffersResponse>)
    fun setHeaders(headers: HashMap<String, String>)
}
