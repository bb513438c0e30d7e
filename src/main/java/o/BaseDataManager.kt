/*
 * Base class for data managers that fetch app settings, settings status, car, gift card,
 * documents, FAQ, filter and auto-reload data through one remote store, and keep the typed results
 * in a key-value cache. Each retrieve method passes a ServiceCallback to the store. On success,
 * the callback first runs the matching abstract hook and then forwards the code and result to the
 * caller's RequestCallback. Subclasses decide what to cache and when it is stale. Each put/get
 * pair shares one fixed string key, so a get returns only what its matching put stored.
 */
package o

import com.ixverix.android.sdk.settings.objects.AppSettings
import com.ixverix.android.sdk.settings.objects.AppSettingsStatus
import com.ixverix.android.sdk.settings.objects.CarData
import com.ixverix.android.sdk.settings.objects.GiftCardData

import android.content.Context
import com.ixverix.android.sdk.CardfreeInjectorWrapper
import retrofit2.Call
import common.ServiceError

@Suppress("UNCHECKED_CAST")
abstract class BaseDataManager<T : DataCache, Y : AppSettings<*, *, *, *, *, *, *>, S : AppSettingsStatus<*>, Z : Documents<*>, R : FaqData<*>, P : CarData, X : GiftCardData<*, *, *>, F : FilterData<*>>
    : BaseManager(), DataManager<T, Y, S, Z, R, P, X, F> {

    /**
     * Property initializers run in declaration order, and dataStore below is built from this
     * context, so this line must stay above it.
     */
    internal val context: Context = CardfreeInjectorWrapper().context
    private val dataStore: DataStore = RemoteDataStore(context)

    /**
     * Returns null when the cache itself is null or when it has no entry for the key.
     */
    open fun getFromCache(key: String): Any? {
        return cache?.get(key)
    }

    /**
     * Does nothing when the cache is null, so every put method below silently skips storage in
     * that case.
     */
    open fun putInCache(key: String, value: Any?) {
        cache?.put(key, value)
    }

    open fun retrieveAppSettings(callback: RequestCallback?) {
        // The headers are set before the request so that it carries the access token; this step is
        // skipped when getHeaders returns null.
        getHeaders()?.also { dataStore.setHeadersWithAccessToken(it) }
        dataStore.retrieveAppSettings(object : ServiceCallback<AppSettingsResponse?> {
            override fun complete(code: Int, result: AppSettingsResponse?) {
                // The subclass hook runs before the caller is notified, so any state it updates is
                // already in place when callback.complete fires.
                retrieveAppSettingsComplete(result)
                callback?.complete(code, result)
            }

            // On failure, only ServiceErrorHandler is invoked, and it receives the caller's
            // callback.
            override fun error(failure: ServiceError?, call: Call<AppSettingsResponse?>?) =
                ServiceErrorHandler.handleError(callback, failure, context)
        })
    }

    open fun retrieveAppSettingsStatus(callback: RequestCallback?) {
        dataStore.retrieveAppSettingsStatus(object : ServiceCallback<AppSettingsStatusResponse?> {
            override fun complete(code: Int, result: AppSettingsStatusResponse?) {
                retrieveAppSettingsStatusComplete(result)
                callback?.complete(code, result)
            }

            override fun error(failure: ServiceError?, call: Call<AppSettingsStatusResponse?>?) {
                ServiceErrorHandler.handleError(callback, failure, context)
                // This path reports the failure twice: once through the handler and once directly
                // to callback.error with the same failure.
                callback?.error(failure)
            }
        })
    }

    open fun retrieveCar(callback: RequestCallback?) {
        dataStore.retrieveCar(object : ServiceCallback<CarResponse?> {
            override fun complete(code: Int, result: CarResponse?) {
                retrieveCarComplete(result)
                callback?.complete(code, result)
            }

            override fun error(failure: ServiceError?, call: Call<CarResponse?>?) {
                ServiceErrorHandler.handleError(callback, failure, context)
            }

        })
    }

    open fun retrieveGiftCard(callback: RequestCallback?) {
        dataStore.retrieveGiftCard(object : ServiceCallback<GiftCardResponse?> {
            override fun complete(code: Int, result: GiftCardResponse?) {
                retrieveGiftCardComplete(result)
                callback?.complete(code, result)
            }

            override fun error(failure: ServiceError?, call: Call<GiftCardResponse?>?) {
                ServiceErrorHandler.handleError(callback, failure, context)
            }

        })
    }

    open fun retrieveDocuments(callback: RequestCallback?) {
        dataStore.retrieveDocuments(object : ServiceCallback<DocumentsResponse?> {
            override fun complete(code: Int, result: DocumentsResponse?) {
                retrieveDocumentsComplete(result)
                callback?.complete(code, result)
            }

            override fun error(failure: ServiceError?, call: Call<DocumentsResponse?>?) {
                // Documents failures bypass ServiceErrorHandler and go straight to the caller's
                // error method.
                callback?.error(failure)
            }

        })
    }

    open fun retrieveFAQ(callback: RequestCallback?) {
        dataStore.retrieveFAQ(object : ServiceCallback<FaqResponse?> {
            override fun complete(code: Int, result: FaqResponse?) {
                retrieveFAQComplete(result)
                callback?.complete(code, result)
            }

            override fun error(failure: ServiceError?, call: Call<FaqResponse?>?) {
                ServiceErrorHandler.handleError(callback, failure, context)
            }
        })
    }

    open fun retrieveMastHeadData(key: String?, callback: ServiceCallback<List<MastHead>>) {
        // The caller's callback is passed through unchanged, so no hook runs and nothing is cached
        // here; retrieveAppMessages below works the same way.
        dataStore.retrieveMastHeadData(key, callback)
    }

    open fun retrieveAppMessages(key: String?, callback: ServiceCallback<List<AppMessage>>) {
        dataStore.retrieveAppMessages(key, callback)
    }

    open fun retrieveAutoReloadDefaultSettings(callback: RequestCallback?) {
        dataStore.retrieveAutoReloadDefaultSettings(object : ServiceCallback<AutoReloadSettingsResponse?> {
            override fun complete(code: Int, result: AutoReloadSettingsResponse?) {
                // Auto-reload defaults have no subclass hook and no cache step; the result goes
                // straight to the caller.
                callback?.complete(code, result)
            }

            override fun error(failure: ServiceError?, call: Call<AutoReloadSettingsResponse?>?) {
                ServiceErrorHandler.handleError(callback, failure, context)
            }

        })
    }

    open fun putSettingsInCache(settings: Y?) {
        // A null argument leaves any previously cached settings in place rather than clearing
        // them.
        settings?.also { putInCache("settings_key",it) }
    }

    open fun putSettingsStatusInCache(settingsStatus: S?) {
        settingsStatus?.also { putInCache("settings_status_key",it) }
    }
    open fun getAppSettings(): Y? {
        try {
            // A missing entry makes as? return null, and the catch also ends in null, so callers
            // must always handle a null result.
            return getFromCache("settings_key") as? Y
        }catch (ex: ClassCastException){

        }
        return null
    }

    open fun getAppSettingsStatus(): S? {
        try {
            return getFromCache("settings_status_key") as? S
        }catch (ex: ClassCastException){

        }
        return null
    }

    /**
     * Each staleness rule is left to subclasses; no method shown here calls these checks.
     */
    abstract fun isAppSettingsStale(): Boolean
    abstract fun isAppSettingsStatusStale(): Boolean

    open fun putDocumentsInCache(documents: Z?) {
        documents?.also { putInCache("documents_key",it) }
    }

    open fun getDocuments(): Z? {
        try {
            return getFromCache("documents_key") as? Z
        }catch (ex: ClassCastException){

        }
        return null
    }
    abstract fun isDocumentsStale(): Boolean

    open fun putFAQInCache(faq: R?) {
        faq?.also { putInCache("faq_key",it) }
    }

    open fun getFAQ(): R? {
        // The try is used as an expression, so a ClassCastException yields null, just as a missing
        // entry does through as?.
        var fq = try {
            getFromCache( "faq_key") as? R
        }catch (ex: ClassCastException){
            null
        }
        return fq
    }
    abstract fun isFAQStale(): Boolean

    open fun putCarInCache(car: P?) {
        car?.also { putInCache("car_key",it) }
    }

    open fun getCar(): P? {
        val car = getFromCache("car_key")
        // The explicit CarData check returns null for an entry of another type instead of casting
        // it; for example, a String stored under car_key yields null.
        return if (car == null || car !is CarData) null else car as P?
    }
    abstract fun isCarStale(): Boolean

    open fun putGiftCardInCache(giftCard: X?) {
        giftCard?.also { putInCache("gift_card_key",it) }
    }

    open fun getGiftCard(): X? {
        val giftCard = getFromCache("gift_card_key")
        // This follows the same pattern as getCar: anything under gift_card_key that is not a
        // GiftCardData comes back as null.
        return if (giftCard == null || giftCard !is GiftCardData<*, *, *>) null else giftCard as X
    }

    abstract fun isGiftCardStale(): Boolean

    open fun retrieveFilters(callback: RequestCallback?) {
        dataStore.retrieveFilters(object : ServiceCallback<FiltersResponse?> {
            override fun complete(code: Int, result: FiltersResponse?) {
                // Filters use retrieveFiltersData as their hook, and it runs before the caller is
                // notified, just like the other Complete hooks.
                retrieveFiltersData(result)
                callback?.complete(code, result)
            }

            override fun error(failure: ServiceError?, call: Call<FiltersResponse?>?) {
                ServiceErrorHandler.handleError(callback, failure, context)
            }
        })
    }

    open fun putFilterInCache(filter: F?) {
        filter?.also { putInCache("filter_key",it) }
    }

    open fun getFilter(): F? {
        var filter = try {
            // Same pattern as getFAQ: a missing entry or a caught ClassCastException both produce
            // null.
            getFromCache("filter_key") as? F
        }catch (ex: ClassCastException){
            null
        }
        return filter
    }

    abstract fun isFilterStale(): Boolean

    /**
     * Each hook receives the raw response, which may be null, and must handle that case itself.
     */
    abstract fun retrieveAppSettingsComplete(result: AppSettingsResponse?)

    abstract fun retrieveAppSettingsStatusComplete(result: AppSettingsStatusResponse?)

    abstract fun retrieveCarComplete(result: CarResponse?)

    abstract fun retrieveDocumentsComplete(result: DocumentsResponse?)

    abstract fun retrieveFAQComplete(result: FaqResponse?)

    abstract fun retrieveGiftCardComplete(result: GiftCardResponse?)

    abstract fun retrieveFiltersData(result: FiltersResponse?)

    fun setForceRefreshHeader(forceRefresh: Boolean) {
        // Takes the current headers, has HeaderHelper apply the force-refresh flag, and pushes the
        // result to the store so that requests sent afterwards carry it.
        dataStore.setHeadersWithAccessToken(
            HeaderHelper.getInstance().withForceRefresh(
                getHeaders(), forceRefresh
            )
        )
    }
}
