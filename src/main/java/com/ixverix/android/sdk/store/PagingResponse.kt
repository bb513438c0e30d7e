/*
 * Carries the page count from the "totalPages" key, 1 when absent.
 */
package com.ixverix.android.sdk.store

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PagingResponse(
    @SerializedName("totalPages")
    val totalPages: Int = 1
): Serializable {}
