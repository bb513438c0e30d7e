package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Subclassing TypeToken keeps ArrayList<String> visible to Gson at runtime.
 */
class `DunkinSettingsManager$StringArrayListType` internal constructor() : TypeToken<ArrayList<String>>()
