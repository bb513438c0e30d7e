/*
 * Captures the generic type ArrayList<StoredRecord> so Gson can deserialize a JSON array into that
 * typed list.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import common.StoredRecord

class `DunkinSettingsManager$StoredRecordArrayListType` internal constructor() : TypeToken<ArrayList<StoredRecord>>()
