package common

import android.location.Location

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation

import org.json.JSONObject

class OffersApi private constructor() : BaseApi(), OffersApiContract {

    override fun apiRetrievePromoCode(promoCode: String?, responseListener: ResponseListener<PromoCodeResult>) {
        val params = JSONObject()

        // A null or empty code is left out, so an empty JSON object is sent.
        if(promoCode != null && !promoCode.isEmpty())
            params.put("promoCode", promoCode)

        hooks?.implPostRetrievePromoCode(JSONObjectInstrumentation.toString(params), responseListener)
    }

    override fun apiGetRetrieveOffers(firstLoad: Boolean, location: Location?, maxOffersLoaded: Int?, responseListener: ResponseListener<OffersResponse>?) {
        // Headers are applied only when they are set, before offers are requested.
        headers?.let { hooks?.setHeaders(it) }
        hooks?.implGetRetrieveOffers(SessionState.current(), maxOffersLoaded, firstLoad, location, responseListener)
    }

    override fun apiRewardConvertToPoints(pointsValue: String?, responseListener: ResponseListener<String>?) {
        hooks?.implRewardConvertToPoints(pointsValue, responseListener)
    }

    override fun apiPutMarkOfferAsViewed(isViewed: Boolean, offer: OfferItem?, offerId: String?) {
        // Without an offer, an empty string is passed as params.
        val params = offer?.toJson()?.let { JSONObjectInstrumentation.toString(it) } ?: ""
        hooks?.implPutMarkOfferAsViewed(isViewed, offerId, params)
    }

    companion object {
        private lateinit var instance: OffersApi

        private var hooks: OffersApiHooks? = null

        // Creates the shared instance and its hooks on first use.
        fun getInstance(): OffersApi {
            // The hooks are built only once, together with the first instance. They use the
            // application context, so no shorter-lived context is kept in this static field.
            if(!::instance.isInitialized) {
                instance = OffersApi()
                val appContext = DunkinApplication.Companion.getInstance().applicationContext
                hooks = DefaultOffersApiHooks(appContext)
            }
            return instance
        }
    }
}
