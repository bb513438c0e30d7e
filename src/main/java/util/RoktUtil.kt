/*
 * Requests Rokt placements through mParticle and shows them in one embedded view. showPlacements
 * gathers order, user and loyalty details into an ordered attribute map. It then passes that map
 * to selectPlacements, along with a callback, the view and font maps and a light colour config.
 * The callback only logs, except onLoad, which records the offer in OfferStore. Nothing is
 * requested when the context is null.
 */
package util

import android.content.Context
import android.graphics.Typeface

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.mparticle.MParticle
import com.mparticle.MpRoktEventCallback
import com.mparticle.UnloadReasons
import com.mparticle.rokt.RoktConfig
import com.mparticle.rokt.RoktEmbeddedView
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.lang.ref.WeakReference

object RoktUtil {

    @JvmStatic
    fun showPlacements(context: Context?, configId: String, offerId: String, order: OrderSummary?, view: RoktEmbeddedView) {
        // The callback is built before the context check but is only handed to Rokt inside it, so
        // with a null context it goes unused.
        val callback = object : MpRoktEventCallback {
            override fun onLoad() {
                if (LogSettings.isDebugEnabled() || LogSettings.isVerboseEnabled()) {
                    LogInstrumentation.d("RoktUtil", "Rokt onLoad()")
                }
                // On load, the offer id is stored with the rokt_offer string resource and then
                // tracked, with the write coming first.
                OfferStore.getInstance(context).write(offerId, context?.getString(R.string.rokt_offer))
                OfferStore.getInstance(context).trackOffer(offerId)
            }

            override fun onUnload(reason: UnloadReasons) {
                if (LogSettings.isDebugEnabled() || LogSettings.isVerboseEnabled()) {
                    LogInstrumentation.d("RoktUtil", "Rokt onUnload()")
                }
            }

            override fun onShouldShowLoadingIndicator() {
                if (LogSettings.isDebugEnabled() || LogSettings.isVerboseEnabled()) {
                    LogInstrumentation.d("RoktUtil", "Rokt onShouldShowLoadingIndicator()")
                }
            }

            override fun onShouldHideLoadingIndicator() {
                if (LogSettings.isDebugEnabled() || LogSettings.isVerboseEnabled()) {
                    LogInstrumentation.d("RoktUtil", "Rokt onShouldHideLoadingIndicator()")
                }
            }
        }

        context?.let {
            OfferStore.getInstance(context)
            // LinkedHashMap keeps insertion order, so the debug log below prints the attributes in
            // the order they are added here.
            val attributes = LinkedHashMap<String, String>()
            // Without an order, the order keys and the email and name keys are left out entirely
            // rather than set to empty strings.
            order?.let {
                attributes["confirmationref"] = order.orderId
                attributes["storeid"] = order.storeId
                attributes["amount"] = order.total.toString()
                attributes["paymenttype"] = order.paymentType
                order.address?.postalCode?.let {
                    attributes["storezipcode"] = it
                }
            }
            val user = UserManager.getInstance().userData
            // Mobile and billing zip are always present, with an empty string for a missing user
            // or value; for example, a null user yields mobile="" and billingzipcode="".
            user?.primarySmsNumber?.let {
                attributes["mobile"] =  it
            } ?: attributes.put("mobile", "")
            user?.zip?.let {
                attributes["billingzipcode"] = it
            } ?: attributes.put("billingzipcode", "")
            order?.customer?.let { customer ->
                customer.email?.let {
                    attributes["email"] = it
                } ?: attributes.put("email", "")
                customer.firstName?.let {
                    attributes["firstname"] = it
                } ?: attributes.put("firstname", "")
                customer.lastName?.let {
                    attributes["lastname"] = it
                } ?: attributes.put("lastname", "")
            }

            attributes["loyaltyprogram"] = DunkinApplication.getInstance().getUserAttribute()
            attributes["loyaltytier"] = getLoyaltyTier()
            attributes["country"] = "US"
            attributes["language"] = "EN"
            attributes["currency"] = "USD"

            // The view is registered under the placement name RoktEmbedded1 and held weakly, so
            // this map does not keep the view alive.
            val roktEmbeddedViews = mapOf(Pair("RoktEmbedded1", WeakReference(view)))
            val roktFonts = mapOf("monospace" to WeakReference(Typeface.MONOSPACE))
            val config = RoktConfig.Builder().colorMode(RoktConfig.ColorMode.LIGHT).build()
            // If mParticle or its Rokt kit is unavailable, the call is skipped silently and the
            // callback never fires.
            MParticle.getInstance()?.Rokt()?.selectPlacements(configId, attributes, callback, roktEmbeddedViews, roktFonts, config)
            if (LogSettings.isDebugEnabled() || LogSettings.isVerboseEnabled()) {
                MParticle.getInstance()?.Rokt()?.let {
                    LogInstrumentation.d("RoktUtil", "Root selectPlacements called with $attributes")
                }
            }
        }
    }

    // Loyalty number for signed-in users, empty for guests or when none is known
    private fun getLoyaltyTier(): String {
        val loyaltyNumber = DunkinSettingsManager.getInstance().userLoyaltyData?.loyaltyNumber
        // For example, a signed-in user with loyalty number 123 gets 123, while a guest with the
        // same number gets an empty string.
        return if (UserManager.getInstance().isGuest || loyaltyNumber.isNullOrEmpty()) {
            ""
        } else loyaltyNumber
    }
}
