/*
 * Captures the generic type ArrayList<SavedItem> so Gson can deserialize a JSON array into that
 * typed list.
 */
package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import common.SavedItem

class `DunkinSettingsManager$SavedItemArrayListType` internal constructor() : TypeToken<ArrayList<SavedItem>>()
