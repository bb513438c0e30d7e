/*
 * A plain data holder for one scheduled pickup order that Gson fills from JSON and that can travel
 * as a Java Serializable. The schedule id and status can come from either the top-level fields or
 * the nested schedule object, so callers should read mScheduleId and mScheduleStatus, which merge
 * the two sources, rather than the private fields.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import com.ixverix.android.sdk.store.StoreAddress

data class Schedule(
    @SerializedName(value = "orderId") val orderId: String? = "",
    @SerializedName(value = "storeId") val storeId: String? = "",
    @SerializedName(value = "scheduleId") private var scheduleId: String? = null,
    @SerializedName(value = "status") private var scheduleStatus: String? = null,
    @SerializedName(value = "pickupMethod") val pickupLocation: String? = "",
    @SerializedName(value = "pickupUtcTime") val pickupUtcTime: String? = "",
    @SerializedName(value = "lockingUtcTime") val lockingUtcTime: String? = "",
    @SerializedName(value = "pickupTime") val pickupTime: String? = "",
    @SerializedName(value = "lockingTime") val lockingTime: String? = "",
    @SerializedName(value = "pickupPreset") val pickupPreset: String? = "",
    @SerializedName(value = "estimatedTotal") val estimatedTotal: Double? = 0.0,
    @SerializedName(value = "itemsCount") val itemsCount: Int? = 0,
    @SerializedName(value = "storeAddress") val storeAddress: StoreAddress? = null,
    @SerializedName(value = "errorCode") val errorCode: String? = "",
    @SerializedName(value = "errorMessage") val errorMessage: String? = "",
    @SerializedName(value = "schedule") val schedule: NewSchedule? = null,
    @SerializedName(value = "items") val items: List<OrderItem>? = null,
    @SerializedName(value = "paymentType") val paymentType: String? = "",
    @SerializedName(value = "cardId") val cardId: String? = ""

) : Serializable {

    /**
     * Uses the top-level scheduleId, and reads schedule?.id only when that is null. For example,
     * "A1" beside a nested "B2" gives "A1", while an empty string still wins over the nested id.
     */
    val mScheduleId: String?
        get() = scheduleId ?: schedule?.id

    /**
     * Uses the same fallback as mScheduleId, but for the status key and schedule?.status.
     */
    val mScheduleStatus: String?
        get() = scheduleStatus ?: schedule?.status


}
