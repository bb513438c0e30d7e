/*
 * Answers two connectivity questions through ConnectivityManager: whether a usable network is
 * present, and whether the current link is slower than a threshold given by the caller.
 * isNetworkAvailable tries three checks in turn and stops at the first one that decides.
 * notifyBandwidth sends its answer to a NetworkAvailabilityListener. For cellular, and for Wi-Fi
 * below API level S, it does so at once; for Wi-Fi from API level S on, it goes through a one-shot
 * network callback. The only shared state is networkCallback, which holds the most recently
 * registered callback until that callback reports.
 */
package app

import android.content.Context
import common.ErrorLogger.logException
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build

object NetworkMonitor
{

    // Written just before requestNetwork, and cleared by a callback only while the field still
    // refers to that same callback. A second notifyBandwidth call made before the first callback
    // fires overwrites it.
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Returns `true` if the active network uses cellular, Wi-Fi or Ethernet, if the active network info
     * is connected, or if the first known network has validated internet access over one of those transports.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // Uses a non-null cast and has no try block, unlike notifyBandwidth, so a missing or
        // mismatched service throws to the caller.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network, the capabilities lookup yields null and the first check is
        // skipped.
        val network = connectivityManager.getActiveNetwork()
        connectivityManager.getNetworkCapabilities(network)?.let {
            // Any one of the three transports is enough here. Neither validation nor the internet
            // capability is checked at this step.
            if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {
                return true
            }
        }

        // Deprecated NetworkInfo fallback, the reason for the @Suppress above. It runs only when
        // the first check did not return.
        val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true
        }
        // Only the first network in the list is examined, and its result is returned as it is. A
        // failing first network therefore gives false even if later ones would pass.
        val networks = connectivityManager.getAllNetworks()
        if (networks.size > 0) {
            connectivityManager.getNetworkCapabilities(networks.get(0))?.let {
                // Requires the internet and validated capabilities together with one of the three
                // transports. A null capabilities result falls through to return false.
                return it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                        (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            }
        }

        return false
    }

    /**
     * Reports to [serviceConnection] whether the current cellular bandwidth or Wi-Fi link speed
     * is below the given threshold. Nothing is reported for other transports.
     */
    @JvmStatic
    fun notifyBandwidth(
        context: Context,
        mobileNetworkThreshold: Long,
        wifiNetworkThreshold: Long,
        isNotificationsEnabled: Boolean,
        serviceConnection: NetworkAvailabilityListener
    ) {
        try {
            // With as?, a missing service gives null, which flows through the following lines so
            // that nothing is reported.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            val networkCapabilities =
                connectivityManager?.getNetworkCapabilities(connectivityManager.getActiveNetwork())

            // Null capabilities, or a transport other than cellular or Wi-Fi, end the call without
            // any report.
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // Compared in Kbps directly. For example, a mobileNetworkThreshold of 1000 and
                    // a downstream estimate of 800 Kbps report true.
                    val currentBandwidthInKbps =
                        networkCapabilities.linkDownstreamBandwidthKbps // Get the current bandwidth in Kbps
                    serviceConnection.onNetworkAvailability(
                        currentBandwidthInKbps < mobileNetworkThreshold
                    )
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    // From API level S, the speed comes from the WifiInfo carried by capabilities
                    // sent to a registered callback. The report therefore arrives later, and this
                    // call returns before the listener runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val networkRequest = NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .build()
                        // Shadows the outer manager. This instance is the one the callback later
                        // unregisters from.
                        val connectivityManager =
                            context.getSystemService(ConnectivityManager::class.java)

                        val networkCallback = object : ConnectivityManager.NetworkCallback() {
                            private var reported = false

                            override fun onCapabilitiesChanged(
                                network: Network,
                                networkCapabilities: NetworkCapabilities
                            ) {
                                try {
                                    // The flag makes each callback report once. Its first capability
                                    // change reports and unregisters it, so later calls do nothing.
                                    this.takeUnless { reported }
                                        ?.let { callback ->
                                            reported = true
                                            // If transportInfo is not a WifiInfo, the speed is
                                            // null and false is reported.
                                            val wifiNetworkSpeed =
                                                (networkCapabilities.transportInfo as? WifiInfo)?.linkSpeed
                                            // The threshold is divided by 1024 in integer
                                            // arithmetic before the comparison. For example, 20480
                                            // gives 20, so a link speed of 15 reports true, while
                                            // any threshold below 1024 gives 0.
                                            serviceConnection.onNetworkAvailability(
                                                wifiNetworkSpeed != null && wifiNetworkSpeed < (wifiNetworkThreshold / 1024)
                                            )
                                            connectivityManager.unregisterNetworkCallback(callback)
                                            // Identity check, so that an older callback never
                                            // clears a newer one stored by a later call.
                                            if (NetworkMonitor.networkCallback === callback) NetworkMonitor.networkCallback = null
                                        }
                                } catch (e: Exception) {
                                    // Errors inside the callback are logged here and never reach
                                    // the caller of notifyBandwidth.
                                    logException(e)
                                }
                            }
                        }

                        NetworkMonitor.networkCallback = networkCallback
                        // The callback stays registered until its first capability change. If none
                        // arrives, nothing is reported.
                        connectivityManager.requestNetwork(
                            networkRequest,
                            networkCallback
                        ) // Request an active network with the specified capabilities
                    } else {
                        // This path reads the current connection synchronously. A null WifiManager
                        // or connection info reports false.
                        val wifiManager =
                            context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                        val wifiInfo =
                            wifiManager?.connectionInfo // Get the current WiFi connection information
                        // Uses the same integer division as the API level S path. A
                        // wifiNetworkThreshold of 5120 becomes 5, so a link speed of 4 reports
                        // true.
                        serviceConnection.onNetworkAvailability(
                            wifiInfo != null &&
                                    wifiInfo.linkSpeed < (wifiNetworkThreshold / 1024) // Compare the current WiFi link speed with the given threshold
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception on the synchronous path is logged and swallowed, so the listener may
            // receive no report at all.
            logException(ex)
        }
    }
}
