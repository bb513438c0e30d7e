package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Captures ArrayList<String> for Gson, since erasure hides the element type.
 */
class `DunkinSettingsManager$StringArrayListToken` internal constructor() : TypeToken<ArrayList<String>>()
