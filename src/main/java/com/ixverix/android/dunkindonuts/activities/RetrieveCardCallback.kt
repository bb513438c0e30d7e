/*
 * Processes the gift card lookup. Success parses the result's string form as JSON, takes the first
 * entry of "data" as the pending gift card, clears the deep link and enrolls unless isTAFlow
 * returns true. Any exception in those steps is logged and the user goes on through proceedLogin.
 * Failures post an unauthorized event or show an error banner, then hide the progress dialog.
 */
package com.ixverix.android.dunkindonuts.activities

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.sdk.user.User
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ApiError as ApiErrorMessage
import common.ApiException as ApiResponseException
import common.BuildFlags
import common.ErrorLogger
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.ResultCallback
import common.UnauthorizedEvent
import common.UnauthorizedException

class RetrieveCardCallback(
    private val activity: MFAActivity,
    private val user: User?
) :
    ResultCallback<Any?> {
    override fun complete(i: Int, o: Any?) {
        try {
            // Cleared first so a card from an earlier lookup never remains when this result has
            // none.
            activity.pendingGiftCard = null
            // If o is null its string is "null", which Gson parses to JsonNull; asJsonObject then
            // throws, and the catch sends the user to proceedLogin.
            val jsonObject: JsonObject? = JsonParser.parseString(o.toString()).asJsonObject
            if (jsonObject != null) {
                // A missing "data" key yields null and an empty array is skipped, leaving
                // pendingGiftCard null; for {"data":[A,B]} only A is used.
                val giftCards = jsonObject.getAsJsonArray("data")
                if (giftCards != null && !giftCards.isEmpty) {
                    activity.pendingGiftCard = Gson().fromJson<GiftCard>(
                        giftCards[0].asJsonObject.toString(),
                        GiftCard::class.java
                    )
                }
            }
            // The deep link is cleared before the enroll decision, so it is gone whichever branch
            // follows.
            DunkinApplication.instance.setDeepLink(null)

            // Outside the TA flow the user is enrolled with the retrieved card
            if (!activity.isTAFlow(activity.pendingGiftCard)) {
                activity.enroll(activity.pendingGiftCard)
            }
        } catch (ex: java.lang.Exception) {
            // Because enroll runs inside the try, an exception thrown by it also ends here and
            // leads to proceedLogin.
            ErrorLogger.logException(ex)
            activity.proceedLogin(user)
        }
    }

    override fun error(t: Throwable) {
        // An unauthorized failure only posts UnauthorizedEvent; no banner is shown.
        if (t is UnauthorizedException) {
            if (BuildFlags.isDebugBuild()) {
                LogInstrumentation.e(
                    "MFAActivity",
                    "====================retrieveGiftCards error==================="
                )
            }
            if (activity.bus != null) {
                activity.bus?.post(UnauthorizedEvent())
            }
        } else if (t is ApiResponseException) {
            val error: ApiErrorMessage? = t.firstChannel
            if (error != null) {
                // The API message and error code are shown only when present and non-empty; every
                // other case shows the generic text with code GIFT_CARDS_API_ERROR.
                if (error.message != null && error.message?.length != 0) {
                    activity.showErrorBannerForApiMessage(
                        error.message, error.errorCode,
                        activity.getTopBarText()
                    )
                } else {
                    activity.showErrorBannerForGeneric(
                        activity.getString(R.string.errorGeneric),
                        "GIFT_CARDS_API_ERROR", activity.getTopBarText()
                    )
                }
            } else {
                activity.showErrorBannerForGeneric(
                    activity.getString(R.string.errorGeneric),
                    "GIFT_CARDS_API_ERROR", activity.getTopBarText()
                )
            }
        } else {
            activity.showErrorBannerForGeneric(
                activity.getString(R.string.errorGeneric),
                "GIFT_CARDS_API_ERROR", activity.getTopBarText()
            )
        }
        // Every error path ends by hiding the progress dialog, after the event or banner; the
        // success path above does not hide it.
        activity.hideProgressDialog()
    }
}
