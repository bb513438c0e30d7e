package com.ixverix.android.dunkindonuts.managers

import com.google.gson.reflect.TypeToken

/**
 * Captures List<String> for Gson, since erasure hides the element type.
 */
class `DunkinSettingsManager$StringListToken` internal constructor() : TypeToken<List<String>>()
