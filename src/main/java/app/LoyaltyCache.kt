package app

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import common.LoyaltyManager

/**
 * Keeps the member's loyalty, as last loaded by the loyalty manager, in the settings, where the
 * screens and a failed later refresh read it.
 */
object LoyaltyCache {

    /** Copies the loaded loyalty into the settings; nothing loaded keeps the saved one. */
    @JvmStatic
    fun update() {
        LoyaltyManager.getInstance().loyalty?.let {
            DunkinSettingsManager.getInstance().userLoyaltyData = it
        }
    }
}
