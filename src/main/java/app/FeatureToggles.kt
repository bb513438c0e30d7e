package app

import com.apptimize.Apptimize
import common.UserSession
import o.FeatureFlags

/**
 * The switch the deep-link routes read before they open a screen that needs an account: on when a
 * user is signed in (the launcher then routes the attached link), off for guests (they are sent to
 * sign in first).
 */
object FeatureToggles {

    class Flags internal constructor() {
        /** True when a user is signed in. */
        val isFlagEnabled: Boolean
            get() = UserSession.getInstance().isLoggedIn
    }

    @JvmStatic
    fun getFlags(): Flags = Flags()

    /** Loyalty tiers: the offers screen lists offers of every tier and locks those of another tier. */
    @JvmStatic
    fun isLoyaltyTiersEnabled(): Boolean = Apptimize.isFeatureFlagOn("loyalty_tiers_enabled_feature_flag")

    /** Cyclic offers (visit and spend trackers) on the offers screen. */
    @JvmStatic
    fun isCyclicOffersEnabled(): Boolean = FeatureFlags.cyclicOfferEnabled()

    /** The clock and bold expiry line on offers that end soon. */
    @JvmStatic
    fun isExpiringSoonEnabled(): Boolean = Apptimize.isFeatureFlagOn("expiring_soon_enabled_feature_flag")
}
