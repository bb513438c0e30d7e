/*
 * Captures the generic type ArrayList<StoredEntry> so Gson can deserialize a JSON array into that
 * typed list.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import common.StoredEntry

class `DunkinSettingsManager$StoredEntryArrayListType` internal constructor() : TypeToken<ArrayList<StoredEntry>>()
