/*
 * Keeps in-memory copies of settings, settings status, car, gift card, documents, FAQ and filter
 * data. Each retrieve callback stores its value and writes it through the matching inherited put
 * method, and each getter returns the in-memory copy, falling back to the superclass getter when
 * it is null. Settings, status and filters count as stale when missing or older than their TTL,
 * while car, gift card, documents and FAQ are stale only when missing. A single shared instance is
 * created lazily by getInstance.
 */
package o

import com.ixverix.android.sdk.payment.giftcard.GiftCard
import com.ixverix.android.sdk.settings.objects.AppSettings
import com.ixverix.android.sdk.settings.objects.AppSettingsStatus
import app.Car

import com.newrelic.agent.android.instrumentation.LogInstrumentation

class AppSettingsManager : BaseAppSettingsManager<AppSettingsCache, AppSettings, AppSettingsStatus, Documents, Faq, Car,
        GiftCard, FilterSet>() {

    override val cache = AppSettingsCache()
    private var appSettings: AppSettings? = null
    /**
     * Epoch millis of the last settings callback; isAppSettingsStale tests for null before reading
     * it, so the initial 0 is never compared.
     */
    private var cacheRetrievedTimestamp: Long = 0L
    private var appSettingsStatus: AppSettingsStatus? = null
    private var appSettingsStatusCacheRetrievedTimestamp: Long = 0L
    private var carData: Car? = null
    private var giftCard: GiftCard? = null
    private var documents: Documents? = null
    private var faq: Faq? = null
    private var filterSet: FilterSet? = null
    private var lastRetrievedStoreFilterTimeStamp = 0L

    /**
     * The value and timestamp are assigned before the cache write, so they stay updated even if
     * putSettingsInCache throws; the exception is only logged.
     */
    override fun retrieveAppSettingsComplete(settings: AppSettings?) {
        executeInTryCatch {
            appSettings = settings
            cacheRetrievedTimestamp = System.currentTimeMillis()
            putSettingsInCache(settings)
        }
    }

    /**
     * Unlike the other setters this has no try/catch, so an exception from
     * putSettingsStatusInCache reaches the caller after the field and timestamp are already set.
     */
    override fun retrieveAppSettingsStatusComplete(status: AppSettingsStatus?) {
        appSettingsStatus = status
        appSettingsStatusCacheRetrievedTimestamp = System.currentTimeMillis()
        putSettingsStatusInCache(status)
    }

    override fun getAppSettings(): AppSettings {
        return appSettings ?: super.getAppSettings()
    }

    override fun getAppSettingsStatus(): AppSettingsStatus {
        return appSettingsStatus ?: super.getAppSettingsStatus()
    }

    /**
     * Strict comparison: with a retrieval at time t, the status is still fresh at t+300000 and
     * stale at t+300001.
     */
    override fun isAppSettingsStatusStale(): Boolean {
        return appSettingsStatus == null ||
                System.currentTimeMillis() - appSettingsStatusCacheRetrievedTimestamp > SETTINGS_STATUS_CACHE_TTL
    }

    override fun isAppSettingsStale(): Boolean {
        return appSettings == null ||
                System.currentTimeMillis() - cacheRetrievedTimestamp > CACHE_TTL
    }

    override fun retrieveCarComplete(car: Car?) {
        executeInTryCatch {
            carData = car
            putCarInCache(car)
        }
    }

    override fun isCarStale(): Boolean {
        return carData == null
    }

    override fun getCar(): Car {
        return carData ?: super.getCar()
    }

    override fun retrieveGiftCardComplete(giftCardData: GiftCard?) {
        executeInTryCatch {
            giftCard = giftCardData
            putGiftCardInCache(giftCardData)

        }
    }

    override fun isGiftCardStale(): Boolean {
        return giftCard == null
    }

    /**
     * Not an override, and it returns a nullable value rather than a non-null GiftCard.
     */
    fun getGiftCardData(): GiftCard? {
        return giftCard ?: super.getGiftCard()
    }

    override fun retrieveDocumentsComplete(data: Documents?) {
        executeInTryCatch {
            documents = data
            putDocumentsInCache(data)
        }
    }

    override fun getDocuments(): Documents? {
        return documents ?: super.getDocuments()

    }

    override fun isDocumentsStale(): Boolean {
        return documents == null
    }

    override fun retrieveFAQComplete(data: Faq?) {
        executeInTryCatch {
            faq = data
            putFAQInCache(data)
        }
    }

    override fun getFAQ(): Faq? {
        return faq ?: super.getFAQ()
    }

    override fun isFAQStale(): Boolean {
        return faq == null
    }

    /**
     * The timestamp is set before the value, with no try/catch, so a failing cache write still
     * restarts the 24-hour clock.
     */
    override fun retrieveFiltersData(data: FilterSet?) {
        lastRetrievedStoreFilterTimeStamp = System.currentTimeMillis()
        filterSet = data
        putFilterInCache(data)
    }

    override fun getFilter(): FilterSet? {
        return filterSet ?: super.getFilter()
    }

    /**
     * Changes only the in-memory value; neither the cache nor the filter timestamp is touched.
     */
    fun setFilterSet(data: FilterSet?) {
        filterSet = data
    }

    override fun isFilterStale(): Boolean {
        // Calls getFilter, so a value coming only from the superclass also counts; with the
        // timestamp still 0 it is stale, since now minus 0 far exceeds a day.
        return getFilter() == null ||
                System.currentTimeMillis() - lastRetrievedStoreFilterTimeStamp > FILTER_API_TTL
    }

    /**
     * Private Unit version used by the callbacks; any Exception is logged under TAG and dropped.
     */
    private inline fun executeInTryCatch(block: () -> Unit) {
        try {
            block.invoke()
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, e.message ?: "", e)
        }
    }

    /**
     * Public generic version: returns the block's result, or fallback after logging when the block
     * throws.
     */
    inline fun <R> executeInTryCatch(fallback: R, block: () -> R): R {
        return try {
            block.invoke()
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, e.message ?: "", e)
            fallback
        }
    }

    companion object {

        const val TAG = "AppSettingsManager"
        /**
         * 5 * 60 * 1000 = 300000 ms, which is five minutes.
         */
        const val CACHE_TTL = 5 * 60 * 1000L
        const val SETTINGS_STATUS_CACHE_TTL = 5 * 60 * 1000L
        /**
         * 24 * 60 * 60 * 1000 = 86400000 ms, which is one day.
         */
        const val FILTER_API_TTL = 24 * 60 * 60 * 1000L
        private var instance: AppSettingsManager? = null

        // Lazily creates the shared instance on first access.
        @JvmStatic
        fun getInstance(): AppSettingsManager {
            return instance ?: AppSettingsManager().also {
                instance = it
            }
        }
    }
}
