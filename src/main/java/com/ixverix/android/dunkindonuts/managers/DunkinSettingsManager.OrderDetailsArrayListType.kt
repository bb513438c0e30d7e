/*
 * Captures the generic type ArrayList<OrderDetails> so Gson can deserialize a JSON array into that
 * typed list.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import app.OrderDetails

class `DunkinSettingsManager$OrderDetailsArrayListType` internal constructor() : TypeToken<ArrayList<OrderDetails>>()
