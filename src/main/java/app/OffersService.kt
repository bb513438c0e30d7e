package app

import android.location.Location

import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse

import java.util.HashMap

/**
 * Every call returns nothing; results arrive through the ApiCallback listener.
 */
interface OffersService {
    fun setHeaders(headers: HashMap<String, String>)
    fun getRetrieveOffersApi(storeId: String, transactionId: Int?, ipLocation: Location, listener: ApiCallback<OffersResponse>)
    fun putMarkOfferAsViewed(isViewed: Boolean, storeId: String, offerId: String, listener: ApiCallback<OffersResponse>)
    fun postRetrievePromoCodeApi(orderId: String, listener: ApiCallback<PromoCodeResponse>)
    fun rewardConvertToPoints(rewardId: String, listener: ApiCallback<String>)
}
