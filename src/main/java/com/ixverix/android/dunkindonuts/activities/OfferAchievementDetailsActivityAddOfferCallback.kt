/*
 * Handles the reply to a request that adds an offer to the active order, using the offer data held
 * by the owning activity. complete hides the progress dialog and, when a body is present, parses
 * it as a JSON object and picks a redemption code. It writes that code back onto the activity's
 * offerData, records the offer as redeemed with the current time, and opens the redeem screen.
 * error also hides the dialog first, then picks a reaction by exception type: a bus event, an API
 * message banner, or a generic banner.
 */
package com.ixverix.android.dunkindonuts.activities

import com.dunkinbrands.otgo.R
import com.google.gson.JsonParser
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.AddOfferToActiveOrderErrorEvent
import common.ApiException
import common.DebugUtils
import com.ixverix.android.dunkindonuts.data.RedeemedOfferData as RedeemedOffer
import common.RequestCallback
import common.ResponseDataException
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import java.util.Calendar

internal class OfferAchievementDetailsActivityAddOfferCallback(private val activity: OfferAchievementDetailsActivity) : RequestCallback {
    override fun complete(operationId: Int, createdSuccessful: Any?) {
        activity.hideProgressDialog()
        // A null result only hides the dialog; nothing is recorded and no screen is opened.
        if (createdSuccessful != null) {
            // The result is turned into a string and parsed; Gson's asJsonObject throws if the
            // top-level JSON value is not an object.
            val jp = JsonParser.parseString(createdSuccessful.toString()).asJsonObject
            // Missing keys fall through to the next source of the code
            val externalRedemptionCode =
                if (jp["externalRedemptionCode"]?.isJsonPrimitive == true) {
                    jp["externalRedemptionCode"].asString
                } else if (jp["redemptionCode"]?.isJsonPrimitive == true) {
                    jp["redemptionCode"].asString
                } else {
                    // If neither key holds a primitive, the existing code is kept; with no
                    // offerData the result is the empty string.
                    activity.offerData?.redemptionCode ?: ""
                }
            // When offerData is null this write is skipped, but a RedeemedOffer is still built
            // from the null offerData below.
            activity.offerData?.redemptionCode = externalRedemptionCode
            val todayDate = Calendar.getInstance()
            // The redemption time stored is epoch milliseconds at the moment the reply is handled.
            DunkinSettingsManager.getInstance().addOfferToRedeemedOffers(RedeemedOffer(activity.offerData, todayDate.timeInMillis))
            activity.launchRedeemOfferActivity(activity.offerData)
        }
    }

    override fun error(e: Throwable) {
        activity.hideProgressDialog()
        if (e is ResponseDataException) {
            if (DebugUtils.isDebug()) {
                LogInstrumentation.e("PerkDetailsActivity", "====================addOfferToActiveOrder error===================")
            }
            // This branch posts an event rather than showing a banner itself.
            activity.bus?.onTransact(AddOfferToActiveOrderErrorEvent())
        } else if (e is ApiException) {
            val error = e.error
            // A null or empty API message falls to the generic banner, tagged
            // ADD_OFFER_CART_API_ERROR like the non-API case.
            if (error.message?.isNotEmpty() == true) {
                activity.showErrorBannerForApiMessage(
                    error.message,
                    error.code,
                    activity.getTopBarText(),
                )
            } else {
                activity.showErrorBannerForGeneric(
                    activity.getString(R.string.errorGeneric),
                    "ADD_OFFER_CART_API_ERROR",
                    activity.getTopBarText(),
                )
            }
        } else {
            activity.showErrorBannerForGeneric(
                activity.getString(R.string.errorGeneric),
                "ADD_OFFER_CART_API_ERROR",
                activity.getTopBarText(),
            )
        }
    }
}
