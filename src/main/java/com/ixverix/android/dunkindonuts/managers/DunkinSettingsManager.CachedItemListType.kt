/*
 * Captures List<CachedItem> as a runtime type that Gson can use for deserialization.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import common.CachedItem

class `DunkinSettingsManager$CachedItemListType` internal constructor() : TypeToken<List<CachedItem>>()
