/*
 * Sends Retrofit calls with enqueue, or with execute on the calling thread when synchronous is
 * set, so the callback runs before send returns. An exception from execute or from onResponse goes
 * to onFailure.
 */
package app

import android.content.Context
import com.ixverix.android.sdk.dataStore.BaseDataStore
import retrofit2.Call
import retrofit2.Callback as DataStoreCallback
import retrofit2.Response

abstract class SyncAwareDataStore (context: Context, private var synchronous: Boolean):
    BaseDataStore(context) {

    fun <T : Any?> send(call: Call<T>, callback: DataStoreCallback<T>) {
        if (!synchronous) {
            call.enqueue(callback)
        } else {
            try {
                val response: Response<T> = call.execute()!!
                callback.onResponse(call, response)
            } catch (e: Exception) {
                callback.onFailure(call, e)
            }
        }
    }

    fun setSynchronous(value: Boolean){
        this.synchronous = value
    }
}
