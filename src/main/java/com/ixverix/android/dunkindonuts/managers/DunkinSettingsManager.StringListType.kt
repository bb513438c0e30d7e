package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps List<String> visible to Gson at runtime.
 */
class `DunkinSettingsManager$StringListType` internal constructor() : TypeToken<List<String>>()
