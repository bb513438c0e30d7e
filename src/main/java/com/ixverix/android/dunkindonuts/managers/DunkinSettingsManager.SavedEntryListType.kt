/*
 * Captures List<SavedEntry> as a runtime type that Gson can use for deserialization.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import common.SavedEntry

class `DunkinSettingsManager$SavedEntryListType` internal constructor() : TypeToken<List<SavedEntry>>()
