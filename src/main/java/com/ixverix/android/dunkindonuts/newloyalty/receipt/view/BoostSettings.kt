package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import com.apptimize.Apptimize

/**
 * Whether the boosted status programme is on (remote feature flag).
 */
object BoostSettings {

    @JvmStatic
    fun isBoostEnabled(): Boolean = Apptimize.isFeatureFlagOn("boosted_status_feature_flag")
}
