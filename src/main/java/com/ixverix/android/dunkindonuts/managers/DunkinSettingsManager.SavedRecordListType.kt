/*
 * Captures List<SavedRecord> as a runtime type that Gson can use for deserialization.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import common.SavedRecord

class `DunkinSettingsManager$SavedRecordListType` internal constructor() : TypeToken<List<SavedRecord>>()
