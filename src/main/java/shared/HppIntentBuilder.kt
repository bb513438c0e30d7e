package shared

import android.app.Activity
import android.content.Intent

/**
 * Builds the intent that opens the hosted payment page for setting up a card's auto reload.
 */
class HppIntentBuilder {

    fun createHppIntent(activity: Activity): Intent =
        Intent().setClassName(activity, HPP_AUTO_RELOAD_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

    private companion object {
        const val HPP_AUTO_RELOAD_ACTIVITY =
            "com.ixverix.android.dunkindonuts.hpp.activities.HppAutoReloadActivity"
    }
}
