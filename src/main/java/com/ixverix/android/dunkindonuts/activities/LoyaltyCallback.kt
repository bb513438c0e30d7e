/*
 * Reacts to the loyalty request made during enrollment. Success posts EnrollSuccessEvent, starts a
 * data refresh and moves on to querying offers for the same card. Every failure first hides the
 * progress dialog. An unauthorized error only posts UnauthorizedEvent; any other error restores
 * loyalty from settings, posts LoyaltyUpdatedEvent and shows an error banner.
 */
package com.ixverix.android.dunkindonuts.activities

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import common.ApiError as ApiErrorMessage
import common.ApiException as ApiResponseException
import common.BuildFlags
import common.DataRefresher
import common.EnrollSuccessEvent
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.LoyaltyManager
import common.LoyaltyUpdatedEvent
import common.ResultCallback
import common.UnauthorizedEvent
import common.UnauthorizedException

class LoyaltyCallback(
    private val activity: MFAActivity,
    private val card: GiftCard?
) :
    ResultCallback<Any?> {
    override fun complete(i: Int, o: Any?) {
        if (activity.bus != null) activity.bus?.post(
            EnrollSuccessEvent()
        )
        DataRefresher.getInstance(activity.applicationContext)
            .refresh()
        // The card given to this callback is passed on unchanged, so the offers step receives the
        // same card, or null.
        activity.queryOffers(card)
    }

    override fun error(t: Throwable) {
        activity.hideProgressDialog()
        if (t is UnauthorizedException) {
            if (BuildFlags.isDebugBuild()) {
                LogInstrumentation.e(
                    "MFAActivity",
                    "====================retrieveLoyalty error (enroll)==================="
                )
            }
            if (activity.bus != null) activity.bus?.post(UnauthorizedEvent())
        } else {
            // On a non-auth failure, LoyaltyManager is reset to the loyalty data stored in
            // settings before listeners are told it changed.
            val userloyalty =
                DunkinSettingsManager.instance.getUserLoyaltyData()
            LoyaltyManager.getInstance()
                .setLoyalty(userloyalty)
            if (activity.bus != null) activity.bus!!.post(
                LoyaltyUpdatedEvent()
            )

            // The API message and its error code are shown only when the first channel error has a
            // non-empty message; in every other case, including non-ApiException errors, the
            // generic text with code USER_LOYALTY_API_ERROR is shown.
            if (t is ApiResponseException) {
                val error: ApiErrorMessage? = t.firstChannel
                if (error != null) {
                    if (error.message == null || error.message?.length == 0) activity.showErrorBannerForGeneric(
                        activity.getString(R.string.errorGeneric),
                        "USER_LOYALTY_API_ERROR", activity.topBarText
                    )
                    else activity.showErrorBannerForApiMessage(
                        error.message,
                        error.errorCode, activity.topBarText
                    )
                } else {
                    activity.showErrorBannerForGeneric(
                        activity.getString(R.string.errorGeneric),
                        "USER_LOYALTY_API_ERROR", activity.topBarText
                    )
                }
            } else activity.showErrorBannerForGeneric(
                activity.getString(R.string.errorGeneric),
                "USER_LOYALTY_API_ERROR", activity.topBarText
            )
        }
    }
}
