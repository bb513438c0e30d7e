/*
 * Holds one page of notification preferences from the "data" and "paging" keys. Being
 * Serializable, it needs each held element to be serializable too.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.store.PagingResponse
import com.google.gson.annotations.SerializedName
import common.NotificationPreference
import java.io.Serializable

data class NotificationListPreferences(
    @SerializedName("data")
    val data: ArrayList<NotificationPreference>? = null,
    @SerializedName("paging")
    val paging: PagingResponse? = null
): Serializable {}
