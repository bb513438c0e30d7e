package common

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Refreshes the user's offers every few minutes while the app is shown. Screens that must not
 * change under the user (scan and pay) cancel it and start it again when they close.
 */
object OfferRefreshManager {

    private const val REFRESH_INTERVAL_MS = 5 * 60 * 1000L

    private val handler = Handler(Looper.getMainLooper())
    private var appBus: AppBus? = null

    private val refresh = object : Runnable {
        override fun run() {
            appBus?.post(OffersRefreshEvent())
            handler.postDelayed(this, REFRESH_INTERVAL_MS)
        }
    }

    /** Starts the refresh; with [force] the first one runs at once. */
    @JvmStatic
    @JvmOverloads
    fun start(context: Context, force: Boolean = false) {
        handler.removeCallbacks(refresh)
        handler.postDelayed(refresh, if (force) 0L else REFRESH_INTERVAL_MS)
    }

    @JvmStatic
    fun cancel() {
        handler.removeCallbacks(refresh)
    }
}
