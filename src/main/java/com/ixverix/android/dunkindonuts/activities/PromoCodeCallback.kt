/*
 * After the promo code request, a non-null response is handed to OffersManager, then nextToLogin
 * runs with the same map. An error skips the manager but still calls nextToLogin, so login
 * continues either way.
 */
package com.ixverix.android.dunkindonuts.activities

import java.util.HashMap

import common.ApiCallback
import common.ApiError
import app.OffersManager
import common.PromoCodeResponse

import retrofit2.Call

class PromoCodeCallback(
    private val activity: MFAActivity,
    private val map: HashMap<String, String>?
) :
    ApiCallback<PromoCodeResponse> {
    override fun complete(i: Int, apiResponse: PromoCodeResponse?) {
        if (apiResponse != null) {
            OffersManager.getInstance()
                .retrievePromoCodeCompleted(apiResponse)
        }
        activity.nextToLogin(map)
    }

    override fun error(throwable: ApiError?, call: Call<PromoCodeResponse>?) {
        activity.nextToLogin(map)
    }
}
