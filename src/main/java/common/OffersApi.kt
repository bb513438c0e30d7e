/*
 * Sends offer and promo-code requests through one shared instance whose hooks object makes the
 * actual calls. getInstance builds the instance and, in the same step, a DefaultOffersApiHooks
 * from the application context. Each api method only packs its arguments and forwards them,
 * wrapping the caller's ApiCallback as a ResultCallback. Because every forward goes through
 * hooks?., a call made while hooks is null does nothing.
 */
package common

import android.location.Location

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.sdk.cart.offer.Offer
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation

import org.json.JSONObject

import o.DefaultOffersApiHooks
import o.OffersApiHooks

import retrofit2.Call

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OffersApi private constructor() : BaseApi(), OffersApiContract {

    override fun apiRetrievePromoCode(promoCode: String?, responseListener: ApiCallback<PromoCodeResponse>) {
        val params = JSONObject()

        // A null or empty promo code leaves params empty, so the hooks receive the string {}.
        if(promoCode != null && !promoCode.isEmpty())
            params.put("promoCode", promoCode)

        hooks?.implPostRetrievePromoCode(JSONObjectInstrumentation.toString(params), responseListener.asResultCallback())
    }

    override fun apiGetRetrieveOffers(firstLoad: Boolean, location: Location?, maxOffersLoaded: Int?, responseListener: ApiCallback<in OffersResponse>?) {
        // Headers are pushed to the hooks before the request, and only when headers is non-null.
        headers?.let { hooks?.setHeaders(it) }
        hooks?.implGetRetrieveOffers(localTime(), maxOffersLoaded, firstLoad, location, responseListener?.asResultCallback())
    }

    override fun apiRewardConvertToPoints(pointsValue: String?, responseListener: ApiCallback<String>?) {
        hooks?.implRewardConvertToPoints(pointsValue, responseListener?.asResultCallback())
    }

    override fun apiPutMarkOfferAsViewed(isViewed: Boolean, offer: Offer?, offerId: String?) {
        // A null offer is sent as an empty string instead of JSON.
        val params = offer?.toJsonObject()?.let { JSONObjectInstrumentation.toString(it) } ?: ""
        hooks?.implPutMarkOfferAsViewed(isViewed, offerId, params)
    }

    companion object {
        private lateinit var instance: OffersApi

        private var hooks: OffersApiHooks? = null

        // Creates the shared instance and its hooks on first use.
        fun getInstance(): OffersApi {
            // Only the first call creates the instance and the hooks; later calls return that same
            // instance.
            if(!::instance.isInitialized) {
                instance = OffersApi()
                val appContext = DunkinApplication.Companion.getInstance().applicationContext
                hooks = DefaultOffersApiHooks(appContext)
            }
            return instance
        }
    }
}

/** The offers request's localTime: the device's local date and time. */
private fun localTime(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())

/** The hooks take a ResultCallback; a caller's plain ApiCallback is handed on through one. */
@Suppress("UNCHECKED_CAST")
private fun <T> ApiCallback<in T>.asResultCallback(): ResultCallback<T> {
    // A listener that already is a ResultCallback is returned as is; any other listener gets a
    // wrapper that forwards complete and both error overloads.
    val listener = this as ApiCallback<T>
    return listener as? ResultCallback<T> ?: object : ResultCallback<T> {
        override fun complete(code: Int, result: T) = listener.complete(code, result)
        override fun error(error: ApiError, call: Call<T>?) = listener.error(error, call)
        override fun error(error: Throwable) = listener.error(error)
    }
}
