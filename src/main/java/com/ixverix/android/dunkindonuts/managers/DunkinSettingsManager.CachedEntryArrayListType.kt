/*
 * Captures the generic type ArrayList<CachedEntry> so Gson can deserialize a JSON array into that
 * typed list.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import common.CachedEntry

class `DunkinSettingsManager$CachedEntryArrayListType` internal constructor() : TypeToken<ArrayList<CachedEntry>>()
