/*
 * Holds a page of stores; the page count may arrive nested under "paging" or as a top-level
 * "totalPages", defaulting to 1.
 */
package com.ixverix.android.sdk.store

import com.google.gson.annotations.SerializedName
import com.ixverix.android.sdk.store.Store
import java.io.Serializable

class StoreListResponse(
    @SerializedName("data")
    val data: ArrayList<Store>? = null,
    @SerializedName("paging")
    val paging: PagingResponse? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = 1
): Serializable {}
