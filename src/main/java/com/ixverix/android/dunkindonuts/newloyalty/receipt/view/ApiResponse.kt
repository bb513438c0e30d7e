package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import common.ApiError

/**
 * A failed receipt request as the screen shows it: [status] tells an answer of the API
 * ([ResultStatus.API_ERROR], with its errors in [payload]) from a request that got no answer.
 */
class ApiResponse(val status: ResultStatus, val payload: ApiError? = null)

/** How a request failed. */
enum class ResultStatus {
    API_ERROR,
    NETWORK_ERROR
}
