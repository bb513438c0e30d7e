/*
 * Receives reset event results. On completion, the response is cast to ResetEventResponse and
 * passed with its status code to handleResponse.
 */
package com.ixverix.android.dunkindonuts.dialogs

import com.ixverix.android.dunkindonuts.newloyalty.network.response.ResetEventResponse
import common.ApiError
import common.ResetEventCallback
import retrofit2.Call

class TopTierResetEventCallback internal constructor() : ResetEventCallback {
    override fun error(error: ApiError?, call: Call<*>?) {
    }

    override fun complete(statusCode: Int, response: Any?) {
        // A null response passes through unchanged; a response of any other type throws
        // ClassCastException.
        handleResponse(statusCode, response as ResetEventResponse?)
    }

    fun handleResponse(status: Int, response: ResetEventResponse?) {
    }
}
