package shared

/**
 * Hears when the device's network connectivity has changed.
 */
interface NetworkUpdateListener {
    fun onNetworkUpdated()
}
