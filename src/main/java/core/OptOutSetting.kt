package core

/**
 * A push notification request that carries the device's choice to receive push notifications or
 * not.
 */
interface OptOutSetting {
    /** True when the device opts out of push notifications. */
    fun isSubscriptionOptedOut(): Boolean
}
