/*
 * Captures List<SavedItem> as a runtime type that Gson can use for deserialization.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import common.SavedItem

class `DunkinSettingsManager$SavedItemListType` internal constructor() : TypeToken<List<SavedItem>>()
