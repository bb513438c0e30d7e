package o

import android.content.Context
import android.location.Location

import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager

import retrofit2.Call

import app.OffersManager as ArchTaskExecutorExternalSyntheticLambda1
import common.ApiError as evictAll
import common.BaseApi as FloatLongMap
import common.ErrorType as entryRemoved
import common.PromoCodeResponse as createEngagementSignalsCallbackWrapper
import common.ResultCallback as putCount

/**
 * Routes each hook to the api, wrapping callbacks so that null responses turn into API errors.
 */
class DefaultOffersApiHooks(val context: Context) : FloatLongMap(), OffersApiHooks {
    private val api: OffersDataStore = OffersDataStoreImpl(context)

    override fun implPostRetrievePromoCode(promoCode: String, callback: putCount<createEngagementSignalsCallbackWrapper>) {
        api.postRetrievePromoCodeApi(promoCode, PromoCodeCallback(callback))
    }

    override fun implGetRetrieveOffers(
        loyaltyId: String,
        radius: Int?,
        isLoggedIn: Boolean,
        location: Location?,
        callback: putCount<OffersResponse>?
    ) {
        // Headers, when present, go to the api before the offers request so that request carries
        // them.
        getHeaders()?.let { api.setHeaders(it) }

        api.getRetrieveOffersApi(loyaltyId, radius, location, OffersCallback(callback, isLoggedIn))
    }

    override fun implRewardConvertToPoints(loyaltyId: String?, callback: putCount<String>?) {
        api.rewardConvertToPoints(loyaltyId, StringCallback(callback))
    }

    override fun implPutMarkOfferAsViewed(isLoggedIn: Boolean, loyaltyID: String?, offerJson: String) {
        api.putMarkOfferAsViewed(isLoggedIn, loyaltyID, offerJson, OffersCompletionCallback())
    }


    /**
     * A non-null response is forwarded. A null response becomes API_ERROR instead of a null
     * success.
     */
    class PromoCodeCallback internal constructor(private val callback: putCount<createEngagementSignalsCallbackWrapper>) : putCount<createEngagementSignalsCallbackWrapper> {

        override fun complete(statusCode: Int, response: createEngagementSignalsCallbackWrapper?) {
            response?.let { response ->
                callback.complete(statusCode, response)
                return
            }
            callback.error(evictAll(entryRemoved.API_ERROR))
        }

        override fun error(error: evictAll, response: Call<createEngagementSignalsCallbackWrapper>?) {
            callback.error(error)
        }
    }

    class OffersCallback internal constructor(private val callback: putCount<OffersResponse>?, private val isLoggedIn: Boolean) : putCount<OffersResponse> {

        /**
         * The offers are recorded before forwarding, and are recorded even when no callback was
         * given.
         */
        override fun complete(statusCode: Int, response: OffersResponse?) {
            response?.let { response ->
                ArchTaskExecutorExternalSyntheticLambda1.getInstance().retrieveOffersCompleted(response)
                callback?.complete(statusCode, response)
                return
            }
            callback?.error(evictAll(entryRemoved.API_ERROR))
        }

        /**
         * On failure, a logged-in user's list falls back to the stored userOffers. Guests get no
         * fallback.
         */
        override fun error(error: evictAll, response: Call<OffersResponse>?) {
            if (isLoggedIn) {
                ArchTaskExecutorExternalSyntheticLambda1.getInstance().setOffersList(DunkinSettingsManager.getInstance().userOffers)
            }

            callback?.error(error)
        }
    }

    /**
     * Passes both outcomes straight through, null responses included. A null callback drops them.
     */
    class StringCallback internal constructor(private val callback: putCount<String>?) : putCount<String> {
        override fun complete(statusCode: Int, response: String?) {
            callback?.complete(statusCode, response)
        }

        override fun error(error: evictAll, response: Call<String>?) {
            callback?.error(error)
        }
    }

    /**
     * Marking an offer viewed has no caller callback. Only a result is recorded, and failures are
     * ignored.
     */
    class OffersCompletionCallback internal constructor() : putCount<OffersResponse> {
        override fun complete(statusCode: Int, response: OffersResponse?) {
            ArchTaskExecutorExternalSyntheticLambda1.getInstance().retrieveOffersCompleted(response)
        }

        override fun error(evictAll: evictAll, call: Call<OffersResponse>?) {
            // Empty block. Do nothing.
        }
    }
}
