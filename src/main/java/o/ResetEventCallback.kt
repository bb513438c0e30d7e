/*
 * Casts a completed reset-event answer to ResetEventResponse, throwing ClassCastException for a
 * non-null answer of another type, and passes it with its code to handleResponse.
 */
package o

import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse
import retrofit2.Call
import common.ServiceError

class ResetEventCallback : ServiceCallback<Any?> {

    override fun complete(i: Int, response: Any?) {

        handleResponse(i, response as ResetEventResponse?)
    }

    fun handleResponse(
        i: Int,
        response: ResetEventResponse?
    ) {

    }

    override fun error(error: ServiceError?, call: Call<Any?>?) {

    }
}
