/*
 * Holds a store list response, or an error message and error response, for a request's outcome.
 */
package com.ixverix.android.dunkindonuts.fragments.stores.model

import com.ixverix.android.sdk.store.StoreListResponse
import app.ErrorResponse

data class StoreListResultData(
    val data: StoreListResponse? = null,
    val errorMsg: String? = null,
    val errorResponse: ErrorResponse? = null
)
