/*
 * Offers six enqueue operations. Each runs inside the inherited execute with the caller's
 * callback. It wraps that callback and the context in a new CallbackAdapter and enqueues the
 * matching service call with that adapter as its handler. The service is built by
 * ServiceCallbackFactory on first use and then reused.
 */
package o

import android.content.Context

import com.ixverix.android.sdk.dataStore.BaseDataStore
import common.ResultCallback

open class ServiceDataStore(context: Context) : BaseDataStore(context), RemoteDataStore {

    /**
     * Created lazily, so the factory runs only when the first operation reaches it; Kotlin's
     * default lazy mode makes that creation synchronized.
     */
    private val service: ServiceCallback by lazy { ServiceCallbackFactory().create() }

    open fun enqueueFetch(request: DataRequest, callback: ResultCallback<String>) {
        execute(callback) {
            val adapter = CallbackAdapter(callback, context)
            // A new adapter per call ties each response to its own callback.
            service.fetch(request = request).enqueue(adapter)
        }
    }

    open fun enqueueSubmit(request: DataRequest, callback: ResultCallback<String>) {
        execute(callback) {
            val adapter = CallbackAdapter(callback, context)
            service.submit(request).enqueue(adapter)
        }
    }

    open fun enqueueLoad(request: DataRequest, callback: ResultCallback<String>) {
        execute(callback) {
            val adapter = CallbackAdapter(callback, context)
            service.load(request).enqueue(adapter)
        }
    }

    /**
     * Update and remove take ItemRequest and query takes QueryRequest, while the first three take
     * DataRequest.
     */
    open fun enqueueUpdate(request: ItemRequest, callback: ResultCallback<String>) {
        execute(callback) {
            val adapter = CallbackAdapter(callback, context)
            service.update(request).enqueue(adapter)
        }
    }

    open fun enqueueRemove(request: ItemRequest, callback: ResultCallback<String>) {
        execute(callback) {
            val adapter = CallbackAdapter(callback, context)
            service.remove(request).enqueue(adapter)
        }
    }

    open fun enqueueQuery(request: QueryRequest, callback: ResultCallback<String>) {
        execute(callback) {
            val adapter = CallbackAdapter(callback, context)
            service.query(request).enqueue(adapter)
        }
    }
}
