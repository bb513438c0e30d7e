/*
 * Handles the result of the offers query that follows enrollment. On success it records the offer
 * location, runs the entry check, copies OffersManager's offers into settings and posts
 * OffersLoadedEvent. It then restarts into HomeActivity as a new root task, with card details
 * added when a card was passed. On error it shows the token error, clears the first-time flag and
 * falls back to proceedLogin with the current user.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.location.Location
import android.os.Bundle

import androidx.core.os.bundleOf

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.text.NumberFormat
import java.util.Locale

import common.ApiCallback
import common.ApiError
import common.BuildFlags
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.OfferEntryChecker
import common.OffersLoadedEvent
import app.OffersManager
import o.UserDataManager

import retrofit2.Call

class EnrollOffersCallback(
    private val location: Location?,
    private val activity: MFAActivity,
    private val card: GiftCard?
) :
    ApiCallback<OffersResponse?> {
    override fun complete(i: Int, offersResponse: OffersResponse?) {
        DunkinApplication.getInstance().setOfferLocation(location)
        OfferEntryChecker.getInstance().isAllEntry(activity)
        // The offers saved to settings come from OffersManager's current list, not from the
        // offersResponse argument.
        DunkinSettingsManager.instance.userOffers =
            OffersManager.getInstance().getOffers()
        if (activity.bus != null) activity.bus!!.post(
            OffersLoadedEvent()
        )
        val bundle: Bundle = bundleOf()
        // With a card, the extras carry cardId plus a messageData bundle holding title, message
        // and two button labels; without one, HomeActivity gets only fromRegistration.
        if (card != null) {
            val messageData: Bundle = bundleOf()
            val enrolledMessage: String = this.activity.getString(R.string.yourNewCard)
            messageData.putString("title", this.activity.getString(R.string.welcomeToClubDunkinHeader))
            messageData.putString("button2", this.activity.getString(R.string.addValue))
            messageData.putString("button1", this.activity.getString(R.string.autoReloadCaps))
            // The balance is always formatted as US currency whatever the device locale, so a
            // balance of 25.0 becomes "$25.00" and is put into the yourNewCard format string.
            val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
            val message: String? = String.format(
                enrolledMessage,
                formatter.format(card.balance)
            )
            messageData.putString("message", message)

            bundle.putString("cardId", card.getCardId())
            bundle.putBundle("messageData", messageData)
        }
        val homeActivity = Intent(activity, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops the existing back stack so HomeActivity becomes
        // the root, and finish() then closes this activity as well.
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        homeActivity.putExtra("fromRegistration", true)
        homeActivity.putExtras(bundle)
        activity.startActivity(homeActivity)
        activity.finish()
    }

    override fun error(throwable: ApiError?, call: Call<OffersResponse?>?) {
        if (BuildFlags.isDebugBuild()) {
            LogInstrumentation.e(
                "MFAActivity",
                "====================apiGetRetrieveOffers error 1(queryOffers)==================="
            )
        }
        // The order is show the token error, mark first-time as false, then continue to login with
        // the user held by UserDataManager.
        activity.handleAndShowTokenError(throwable)
        DunkinSettingsManager.instance.setFirstTime(false)
        activity.proceedLogin(UserDataManager.getInstance().getUser())
    }
}
