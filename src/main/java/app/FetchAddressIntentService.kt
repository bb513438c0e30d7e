package app

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.ResultReceiver

import androidx.core.os.bundleOf
import common.CommonUtils

class FetchAddressIntentService : IntentService("FetchAddressIS") {
    companion object
    private var resultReceiver: ResultReceiver? = null

    /**
     * Geocodes the "search" extra and sends the coordinates of the first US match to the
     * [ResultReceiver] from the "receiver" extra with code 200. Sends 400 when the input is
     * missing or no US address is found, and 401 when geocoding fails.
     *
     * This service calls this method from the default worker thread with the intent that started
     * the service. When this method returns, the service automatically stops.
     */

    override fun onHandleIntent(intent: Intent?) {
        intent?.let { intent ->
            val search = intent.getStringExtra("search")
            // The receiver is kept in a field so sendResult can reach it.
            resultReceiver = intent.getParcelableExtra("receiver")
            if (search == null || resultReceiver == null) {
                sendResult(400, 0.0, 0.0)
                return
            }
            var addresses: MutableList<Address>? = null
            // There are at most three attempts. Only null, from a caught exception, triggers a
            // retry; an empty list counts as a result.
            for (attempt in 0..2) {
                addresses = geocode(search)
                if (addresses != null) {
                    break
                }

            }
            // Geocoding failed on every attempt.
            if (addresses == null) {
                // Failures send 0.0 coordinates, so receivers must check the code.
                sendResult(401, 0.0, 0.0)
            } else {
                // Only US addresses are kept.
                var iterator = addresses.iterator()
                while (iterator.hasNext()) {
                    val address = iterator.next()
                    if (addresses.size > 0 && (address.countryCode == null || address.countryCode != "US")) {
                        iterator.remove()
                    }
                }
                if (addresses.size > 0) {
                    // The first remaining US match is used, in geocoder order.
                    sendResult(200, addresses[0].latitude, addresses[0].longitude)
                } else {
                    sendResult(400, 0.0, 0.0)
                }
            }
        } ?: sendResult(400, 0.0, 0.0)
    }

    private fun geocode(search: String): MutableList<Address>? {
        var addresses: MutableList<Address>? = null
        val geocoder = Geocoder(this)

        try {
            // At most 20 candidates are requested before the US filter runs.
            addresses = geocoder.getFromLocationName(search, 20)
        } catch (e: Exception) {
            CommonUtils.logException(e)
        }
        return addresses
    }

    private fun sendResult(code: Int, latitude: Double, longitude: Double) {
        val localBundle = bundleOf()
        localBundle.putDouble("latitude", latitude)
        localBundle.putDouble("longitude", longitude)
        resultReceiver?.send(code, localBundle)
    }
}
