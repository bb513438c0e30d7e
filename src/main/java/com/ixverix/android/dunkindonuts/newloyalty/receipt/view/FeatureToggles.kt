package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import com.apptimize.Apptimize
import com.apptimize.ApptimizeVar
import o.FeatureFlags
import o.NetworkUtils

/**
 * Remote switches of the receipt screen.
 */
object FeatureToggles {

    /** Whether the receipt's container is shown; on unless switched off remotely. */
    @JvmStatic
    fun isReceiptContainerEnabled(): Boolean = ApptimizeVar.createBoolean("receipt_container_enabled", true).value()

    /** Whether the receipt asks for store feedback. */
    @JvmStatic
    fun isStoreFeedbackEnabled(): Boolean = FeatureFlags.isStoreFeedbackButtonsEnabled()

    /** Which of the two feedback layouts the receipt uses. */
    @JvmStatic
    fun usePrimaryFeedbackLayout(): Boolean = !Apptimize.isFeatureFlagOn("feedback_secondary_layout_feature_flag")
}

/**
 * State and switches the receipt screen checks before it acts.
 */
object DunkinFlags {

    /** Whether the store experience screen may be opened. */
    @JvmStatic
    fun isStoreExperienceEnabled(): Boolean = Apptimize.isFeatureFlagOn("store_experience_feature_flag")

    /** True while the device has no network. */
    @JvmStatic
    fun isOfflineMode(): Boolean = NetworkUtils.isOffline()
}
