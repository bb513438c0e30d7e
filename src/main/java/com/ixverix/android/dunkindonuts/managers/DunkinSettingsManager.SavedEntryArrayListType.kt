/*
 * Captures the generic type ArrayList<SavedEntry> so Gson can deserialize a JSON array into that
 * typed list.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import common.SavedEntry

class `DunkinSettingsManager$SavedEntryArrayListType` internal constructor() : TypeToken<ArrayList<SavedEntry>>()
