/*
 * Provides ApiDataSource calls over a lazily built ApiService. Each of the three public fetchers
 * runs inside executeWithAccessToken, wraps the caller's callback in a SafeCallback, and passes
 * the Retrofit call to enqueueCall. In enqueueCall, syncMode chooses between async enqueue and a
 * blocking execute on the current thread. Both paths report through the same SafeCallback.
 */
package o

import common.ApiService

import android.content.Context

import com.ixverix.android.sdk.dataStore.BaseDataStore

import retrofit2.Call
import common.ResultCallback
import app.ApiServiceFactory

open class ApiDataStore(context: Context, syncMode: Boolean) : BaseDataStore(context),
    ApiDataSource {

    /**
     * The service is created on the first read of formField, not when the store is constructed.
     */
    private val lazyFormField = lazy { ApiServiceFactory().create() }

    private val formField: ApiService
        get() = lazyFormField.value

    // When true, calls run on the current thread instead of being enqueued
    var syncMode: Boolean = false

    /**
     * The constructor parameter shadows the property, whose own initializer first sets false, so
     * it must be copied here.
     */
    init {
        this.syncMode = syncMode
    }

    open fun fetchWithParams(
        categoryCode: String,
        subcategoryCode: String?,
        callback: ResultCallback<String>
    ) {
        executeWithAccessToken(callback) {
            val safeCallback = SafeCallback(callback, context)
            enqueueCall(formField.fetchWithParams(categoryCode, subcategoryCode), safeCallback)
        }
    }

    open fun fetch(callback: ResultCallback<String>) {
        executeWithAccessToken(callback) {
            val safeCallback = SafeCallback(callback, context)
            enqueueCall(formField.fetch(), safeCallback)
        }
    }

    open fun load(callback: ResultCallback<LoadResponse>) {
        executeWithAccessToken(callback) {
            val safeCallback = SafeCallback(callback, context)
            enqueueCall(formField.load(), safeCallback)
        }
    }

    /**
     * In sync mode an exception from execute goes to onFailure, so callers get results through the
     * same callback methods as in async mode.
     */
    private fun <T> enqueueCall(call: Call<T>, callback: SafeCallback<T>) {
        execute(callback.getWrappedCallback()) {
            if (!syncMode) {
                call.enqueue(callback)
            } else {
                try {
                    val response = call.execute()
                    callback.onResponse(call, response)
                } catch (e: Exception) {
                    callback.onFailure(call, e)
                }
            }
        }
    }
}
