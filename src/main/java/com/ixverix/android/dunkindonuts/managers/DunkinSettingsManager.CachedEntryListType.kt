/*
 * Captures List<CachedEntry> as a runtime type that Gson can use for deserialization.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import common.CachedEntry

class `DunkinSettingsManager$CachedEntryListType` internal constructor() : TypeToken<List<CachedEntry>>()
