/*
 * Wraps MoEngage calls for screen views, in-app messages, user attributes, sign-in identity and
 * logout. trackScreenView logs a "Screen Viewed" event and then asks MoEngage to show an in-app
 * message. The other methods read stored session data and forward only the values that are
 * present.
 */
package app

import common.UserSessionManager

import android.content.Context
import com.moengage.core.MoECoreHelper
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.inapp.MoEInAppHelper

object MoEngageHelper {

    enum class Screen(val title: String) {
        HOME("Home"),
        OFFER_REWARDS("Offers & Rewards"),
        CHECKOUT("Checkout"),
        RECEIPT("Receipt");

        /**
         * Returns the same text as title.
         */
        val screenName: String get() = title
    }

    /** Tracks the screen view, which also asks for an in-app message. */
    fun showInApp(context: Context, screenName: String) = trackScreenView(context, screenName)

    /** Sets the guest's offer codes as a user attribute. */
    fun setUserAttribute(context: Context, codes: Array<String>?) = setOfferCodeAttribute(context, codes)

    fun trackScreenView(context: Context, screenName: String) {
        val properties = Properties()
        properties.addAttribute("screenName", screenName)
        MoEAnalyticsHelper.trackEvent(context, "Screen Viewed", properties)
        MoEInAppHelper.getInstance().showInApp(context)
    }

    /**
     * Nothing is sent when no customer ID is stored.
     */
    fun trackRegistrationStatus(context: Context) {
        val customerId = CustomerPreferences.instance.getCustomerId()
        customerId?.let {
            val properties = Properties()
            properties.addAttribute("status", "Registered")
            properties.addAttribute("customer_id", it)
            MoEAnalyticsHelper.trackEvent(context, "registrationStatus", properties)
        }
    }

    fun setOfferCodeAttribute(context: Context, codes: Array<String>?) {
        // A null or empty array is skipped, so the attribute is never set to nothing.
        if (!codes.isNullOrEmpty()) {
            MoEAnalyticsHelper.setUserAttribute(context, "Offer Code", codes)
        }
    }

    fun identifyUser(context: Context) {

        // Guests are not identified. For signed-in users the ID and the email are each sent only
        // if they are non-null, independently of each other.
        if (!UserSessionManager.getInstance().isGuest) {

            /*identify user by customer number*/
            val customerId = CustomerPreferences.instance.getCustomerId()
            if (customerId != null) {
                MoEAnalyticsHelper.identifyUser(context, customerId)
            }

            /*set email of current user*/
            var user = UserSessionManager.getInstance().userData
            user?.let {
                it.email?.let {
                    MoEAnalyticsHelper.setEmailId(context, it)
                }
            }
        }
    }

    /**
     * Delegates straight to MoEngage's logout for this context.
     */
    fun logoutUser(context: Context){
        MoECoreHelper.logoutUser(context)
    }
}
