/*
 * Looks up the device's advertising ID off the main thread and passes it to
 * DeviceInfo.setAdvertisingId. updateAdvertisingId launches a coroutine that calls
 * fetchAdvertisingId, which turns every lookup failure into a logged exception and a null ID.
 */
package o

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import o.CrashLogger as Logger
import kotlinx.coroutines.Dispatchers

class SafeIterableMapListIterator : CoroutineScope {
    /**
     * A new Job is built on every read, so each launch gets its own parent job rather than sharing
     * one.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    fun updateAdvertisingId() {
        launch {
            val advertisingId = fetchAdvertisingId()
            // Null reaches here whenever the lookup or the read of the ID failed.
            DeviceInfo.setAdvertisingId(advertisingId)
        }
    }

    private suspend fun fetchAdvertisingId() = withContext(Dispatchers.IO) {
        var id: String? = null
        // The two Play Services exceptions are logged the same way as any other exception, and
        // each yields a null result.
        val adInfo = try {
            AdvertisingIdClient.getAdvertisingIdInfo(DunkinApplication.getAppContext())
        } catch (e: GooglePlayServicesNotAvailableException) {
            Logger.log(e)
            null
        } catch (e: GooglePlayServicesRepairableException) {
            Logger.log(e)
            null
        } catch (e: Exception) {
            Logger.log(e)
            null
        }

        if (adInfo != null) {
            // Reading the ID can also throw; the exception is logged and id stays null.
            try {
                id = adInfo.id
            } catch (e: Exception) {
                Logger.log(e)
            }
        }
        return@withContext id
    }
}
