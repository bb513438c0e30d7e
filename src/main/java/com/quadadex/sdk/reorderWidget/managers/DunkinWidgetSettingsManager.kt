package com.quadadex.sdk.reorderWidget.managers

import com.quadadex.sdk.reorderWidget.interfaces.OnStorePickupClickListener
import common.SettingsCache

object DunkinWidgetSettingsManager : SettingsCache() {

    private const val CURBSIDE_CHECKIN_KEY = "curbsideCheckin"
    private const val PICKUP_TYPE_KEY = "pickupType"

    fun setPickupType(type: OnStorePickupClickListener.Type?) {
        if (type != null) {
            // The type is stored as its Int code. Null is stored as an empty string.
            putInCache(PICKUP_TYPE_KEY, type.typeInt)
        } else {
            putInCache(PICKUP_TYPE_KEY, "")
        }
    }

    fun getPickupType(): OnStorePickupClickListener.Type? {
        // A missing key gives null.
        val value = getFromCache(PICKUP_TYPE_KEY) as Int?
        return if (value != null) OnStorePickupClickListener.Type.getType(value) else null
    }

    fun getCurbsideCheckin() : Boolean {
        // A missing key counts as false.
        return ((getFromCache(CURBSIDE_CHECKIN_KEY) != null) && (getFromCache(CURBSIDE_CHECKIN_KEY) as Boolean))
    }
}
