/*
 * Reports whether the device's active network has been validated by the system as reaching the
 * internet.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkStatus {

    fun isNetworkValidated(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Yields false when no network is active or its capabilities are unavailable.
        return cm.activeNetwork?.let { activeNetwork ->
            cm.getNetworkCapabilities(activeNetwork)?.let { networkCapabilities ->
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        } ?: false
    }

}
