/*
 * Captures List<CachedRecord> as a runtime type that Gson can use for deserialization.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import common.CachedRecord

class `DunkinSettingsManager$CachedRecordListType` internal constructor() : TypeToken<List<CachedRecord>>()
