/*
 * Handles the response of an offers request made for a given location and offer id. On success,
 * and only while the fragment is resumed, it records the location on the application, posts an
 * offers-loaded event, then opens the detail screen for the offer found by id, or the perks screen
 * if none is found, both with request code 20. On error it hides the progress dialog and lets the
 * fragment show the API error for the HOME screen.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Intent
import android.location.Location
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import o.Analytics
import common.ApiError
import common.ApiResponseCallback
import common.DebugConfig
import common.ErrorLogger
import common.OfferStore
import common.OffersLoadedEvent
import retrofit2.Call
import java.io.IOException

class OffersRetrieveCallback(private val fragment: HomeFragment, private val location: Location, private val offerId: String) :
    ApiResponseCallback<OffersResponse> {
    override fun complete(code: Int, response: OffersResponse) {
        // If the fragment is not resumed the response is dropped entirely, so no location is
        // stored, no event is posted and the progress dialog is not hidden here.
        if (fragment.isResumed) {
            DunkinApplication.getInstance().setOfferLocation(location)
            (fragment as DunkinFragment).bus.post(OffersLoadedEvent())
            // look up the offer by id
            val offer = OfferStore.findOfferById(offerId)
            if (offer != null) {
                try {
                    val intent = Intent(
                        fragment.dunkinActivity,
                        OfferAchievementDetailsActivity::class.java
                    )
                    // The offer is passed to the detail screen as its Gson JSON text under
                    // offer_key.
                    intent.putExtra("offer_key", GsonInstrumentation.toJson(Gson(), offer))
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    fragment.startActivityForResult(intent, 20)
                } catch (e: IOException) {
                    fragment.hideProgressDialog()
                    ErrorLogger.log(e)
                }
            } else {
                val intent = Intent(
                    fragment.dunkinActivity,
                    PerksActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.startActivityForResult(intent, 20)
            }
        }
    }

    override fun error(error: ApiError, call: Call<OffersResponse>) {
        fragment.hideProgressDialog()
        if (DebugConfig.isLoggingEnabled()) {
            LogInstrumentation.e("HomeFragment", "====================apiGetRetrieveOffers error 3===================")
        }
        fragment.handleAndShowApiErrors(error, Analytics.Screen.HOME.screenName)
    }
}
