/*
 * Captures the generic type ArrayList<CachedItem> so Gson can deserialize a JSON array into that
 * typed list.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import common.CachedItem

class `DunkinSettingsManager$CachedItemArrayListType` internal constructor() : TypeToken<ArrayList<CachedItem>>()
