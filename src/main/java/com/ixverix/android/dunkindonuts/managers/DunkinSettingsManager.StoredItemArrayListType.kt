/*
 * Captures the generic type ArrayList<StoredItem> so Gson can deserialize a JSON array into that
 * typed list.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import common.StoredItem

class `DunkinSettingsManager$StoredItemArrayListType` internal constructor() : TypeToken<ArrayList<StoredItem>>()
