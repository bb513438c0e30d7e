/*
 * Holds one page of cars, read by Gson from the "data" and "paging" JSON keys, each null when
 * absent.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.store.PagingResponse
import com.google.gson.annotations.SerializedName
import app.Car
import java.io.Serializable

data class CarListPreferences(
    @SerializedName("data")
    val data: ArrayList<Car>? = null,
    @SerializedName("paging")
    val paging: PagingResponse? = null
): Serializable {}
