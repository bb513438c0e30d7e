package o

import android.content.Context
import common.AnalyticsTracker

/**
 * The analytics tracker as the checkout screen calls it: screen views and events go on to
 * [AnalyticsTracker].
 */
class AsyncLayoutInflaterBasicInflater private constructor() {

    /** The screens and events the checkout reports, with the names sent for them. */
    enum class cancel(@JvmField val r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28: String) {
        CHECKOUT("Checkout"),
        SCHEDULE_ORDER_EXPIRED("Schedule Order Expired");

        override fun toString(): String = r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28
    }

    /** The screens by their plain name. */
    object Screen {
        @JvmField val CHECKOUT = cancel.CHECKOUT
    }

    /** The kinds of recommendation the checkout shows, with the names sent for them. */
    enum class EventType(@JvmField val value: String) {
        PREX_TYPE("Prex");

        override fun toString(): String = value
    }

    /** Sends a tap on a recommended product: the product, its 1-based position, the kind and where it was shown. */
    fun trackRecommendationClick(details: Any?, position: Int, type: EventType, location: String?) {
        AnalyticsTracker.send("Recommendation Click", details, position, type.value, location)
    }

    /** Sends a view of [screen]. */
    fun onTransact(screen: cancel) {
        AnalyticsTracker.sendScreen(screen.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28)
    }

    /** Sends a view of [screen]. */
    fun track(screen: cancel) = onTransact(screen)

    /** Sends [event] on [screen] with its label and the values that are set. */
    fun asBinder(screen: String, event: String, label: String?, vararg values: Any?) {
        AnalyticsTracker.send(event, screen, label, *values.filterNotNull().toTypedArray())
    }

    /** Sends an event of [screen] for one item, with its detail. */
    fun INotificationSideChannel(screen: cancel, item: Any?, detail: Any?) {
        AnalyticsTracker.send(screen.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28, item, detail)
    }

    /** Sends that a menu search was opened from the category [category] ("" from the menu). */
    fun MediaBrowserCompatCustomActionResultReceiver(category: String?) {
        AnalyticsTracker.send("Menu Search", category ?: "")
    }

    companion object {
        private val INSTANCE = AsyncLayoutInflaterBasicInflater()

        @JvmStatic
        fun INotificationSideChannel(context: Context?): AsyncLayoutInflaterBasicInflater = INSTANCE

        @JvmStatic
        fun getInstance(context: Context?): AsyncLayoutInflaterBasicInflater = INSTANCE
    }
}
