/*
 * Captures the generic type ArrayList<SavedRecord> so Gson can deserialize a JSON array into that
 * typed list.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import common.SavedRecord

class `DunkinSettingsManager$SavedRecordArrayListType` internal constructor() : TypeToken<ArrayList<SavedRecord>>()
