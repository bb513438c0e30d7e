package core

import android.app.Service
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.IBinder
import android.os.ResultReceiver
import java.util.Locale

/**
 * Turns a searched address into coordinates. The result goes to the "receiver" extra: code 200
 * with "latitude" and "longitude", or 400 when the address was not found.
 */
class LocationSearchService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val receiver = intent?.getParcelableExtra<ResultReceiver>("receiver")
        val search = intent?.getStringExtra("search")
        Thread {
            val result = search?.let { lookUp(it) }
            if (result == null) {
                receiver?.send(400, null)
            } else {
                receiver?.send(200, result)
            }
            stopSelf(startId)
        }.start()
        return START_NOT_STICKY
    }

    @Suppress("DEPRECATION")
    private fun lookUp(search: String): Bundle? = try {
        Geocoder(this, Locale.getDefault()).getFromLocationName(search, 1)?.firstOrNull()?.let {
            Bundle().apply {
                putDouble("latitude", it.latitude)
                putDouble("longitude", it.longitude)
            }
        }
    } catch (e: Exception) {
        null
    }
}
