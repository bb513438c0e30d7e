package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Receives the connectivity broadcasts a screen registers it for and tells the listener that the
 * network state changed.
 */
class NetworkChangeReceiver(private val listener: NetworkUpdateListener?) : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            listener?.onNetworkUpdated()
        }
    }
}
