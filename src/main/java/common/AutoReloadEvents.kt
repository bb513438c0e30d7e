package common

import android.content.Context

/**
 * Analytics of the auto-reload page: a reload switched on (with its type and amount) or off.
 */
class AutoReloadEvents private constructor(private val tracker: AnalyticsTracker) {

    fun onAutoReloadEnabled(card: AutoReloadCard) {
        tracker.trackAutoReloadOn()
        tracker.trackAutoReloadView(true, card.settings.reloadType, card.settings.reloadAmount)
    }

    fun onAutoReloadDisabled() {
        AnalyticsTracker.send("trackAutoReloadOff")
    }

    companion object {
        @JvmStatic
        fun get(context: Context?): AutoReloadEvents = AutoReloadEvents(AnalyticsTracker.getInstance(context))
    }
}
