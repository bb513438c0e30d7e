/*
 * Captures List<StoredEntry> as a runtime type that Gson can use for deserialization.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import common.StoredEntry

class `DunkinSettingsManager$StoredEntryListType` internal constructor() : TypeToken<List<StoredEntry>>()
