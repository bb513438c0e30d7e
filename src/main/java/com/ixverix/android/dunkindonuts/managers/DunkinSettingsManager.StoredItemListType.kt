/*
 * Captures List<StoredItem> as a runtime type that Gson can use for deserialization.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import common.StoredItem

class `DunkinSettingsManager$StoredItemListType` internal constructor() : TypeToken<List<StoredItem>>()
