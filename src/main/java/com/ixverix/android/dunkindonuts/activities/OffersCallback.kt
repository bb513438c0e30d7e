/*
 * Handles the offers query on the non-enrollment path. Success runs the same steps as the
 * enrollment variant: location, entry check, offers copied to settings and OffersLoadedEvent. It
 * then calls goToHome, with no card extras. Error handles the token error and clears the
 * first-time flag, then also calls goToHome, so both outcomes end on the home screen.
 */
package com.ixverix.android.dunkindonuts.activities

import android.location.Location

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import common.ApiCallback
import common.ApiError
import common.BuildFlags
import common.OfferEntryChecker
import common.OffersLoadedEvent
import app.OffersManager

import retrofit2.Call

class OffersCallback(private val location: Location?, private val activity: MFAActivity) :
    ApiCallback<OffersResponse?> {
    override fun complete(i: Int, offersResponse: OffersResponse?) {
        DunkinApplication.getInstance().setOfferLocation(location)
        OfferEntryChecker.getInstance().isAllEntry(activity)
        DunkinSettingsManager.instance.userOffers =
            OffersManager.getInstance().getOffers()
        if (activity.bus != null) activity.bus!!.post(
            OffersLoadedEvent()
        )
        activity.goToHome()
    }

    override fun error(throwable: ApiError?, call: Call<OffersResponse?>?) {
        if (BuildFlags.isDebugBuild()) {
            LogInstrumentation.e(
                "MFAActivity",
                "====================apiGetRetrieveOffers error 1(queryOffers)==================="
            )
        }
        // An offers failure does not block navigation; once the token error is handled, the flow
        // continues home just as on success.
        activity.handleAndShowTokenError(throwable)
        DunkinSettingsManager.instance.setFirstTime(false)
        activity.goToHome()
    }
}
