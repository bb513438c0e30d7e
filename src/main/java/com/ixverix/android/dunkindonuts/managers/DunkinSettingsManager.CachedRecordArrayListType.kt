/*
 * Captures the generic type ArrayList<CachedRecord> so Gson can deserialize a JSON array into that
 * typed list.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import common.CachedRecord

class `DunkinSettingsManager$CachedRecordArrayListType` internal constructor() : TypeToken<ArrayList<CachedRecord>>()
