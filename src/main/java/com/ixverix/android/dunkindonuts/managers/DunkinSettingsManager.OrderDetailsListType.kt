/*
 * Captures List<OrderDetails> as a runtime type that Gson can use for deserialization.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import app.OrderDetails

class `DunkinSettingsManager$OrderDetailsListType` internal constructor() : TypeToken<List<OrderDetails>>()
