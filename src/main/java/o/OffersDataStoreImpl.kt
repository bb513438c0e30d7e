package o

import android.content.Context
import android.location.Location

import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.sdk.dataStore.BaseDataStore

import app.OffersService as getTintMode
import common.PromoCodeResponse as createEngagementSignalsCallbackWrapper
import common.ResultCallback as putCount
import o.ApiCallAdapter as sizeOf

/**
 * Every request wraps the caller's callback with the context and is enqueued asynchronously inside
 * execute.
 */
class OffersDataStoreImpl(context: Context) : BaseDataStore(context), OffersDataStore {
    private val serviceBuilder = OffersServiceBuilder()
    private val service: getTintMode = serviceBuilder.build()

    override fun postRetrievePromoCodeApi(promoCode: String, callback: putCount<createEngagementSignalsCallbackWrapper>) {
        execute(callback) {
            val callback = sizeOf(callback, context)
            service.postRetrievePromoCode(promoCode).enqueue(callback)
        }
    }

    override fun getRetrieveOffersApi(promoCode: String, radius: Int?, location: Location?, callback: putCount<OffersResponse>) {
        execute(callback) {
            val callback = sizeOf(callback, context)
            // A missing radius is sent as 0.
            val radius = radius ?: 0
            // Without a location the request carries no coordinates. Otherwise latitude and
            // longitude are added.
            if (location == null) {
                service.getRetrieveOffers(promoCode, radius).enqueue(callback)
            } else {
                service.getRetrieveOffersUsingLocation(promoCode, radius, location.latitude, location.longitude).enqueue(callback)
            }
        }
    }

    override fun rewardConvertToPoints(loyaltyId: String?, callback: putCount<String>) {
        execute(callback) {
            val callback = sizeOf(callback, context)
            service.rewardConvertToPoints(loyaltyId.orEmpty()).enqueue(callback)
        }
    }

    override fun putMarkOfferAsViewed(isLoggedIn: Boolean, promoCode: String?, offerId: String, callback: putCount<OffersResponse>) {
        execute(callback) {
            val callback = sizeOf(callback, context)
            // Logged-in users send the promo code along with the offer id. Guests send only the
            // offer id.
            if (isLoggedIn) {
                service.putMarkOfferAsViewedForUser(promoCode.orEmpty(), offerId).enqueue(callback)
            } else {
                service.putMarkOfferAsViewedForGuest(offerId).enqueue(callback)
            }
        }
    }
}
