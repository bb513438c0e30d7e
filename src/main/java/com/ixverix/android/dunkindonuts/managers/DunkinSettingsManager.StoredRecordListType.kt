/*
 * Captures List<StoredRecord> as a runtime type that Gson can use for deserialization.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import common.StoredRecord

class `DunkinSettingsManager$StoredRecordListType` internal constructor() : TypeToken<List<StoredRecord>>()
