/*
 * Callback reporting margin changes as four edges, and height changes.
 */
package com.raltetia.roktsdk

import androidx.annotation.Keep

@Keep
interface RoktWidgetLegacyDimensionCallBack {

    @Keep
    fun onMarginChanged(start: Int, top: Int, end: Int, bottom: Int)

    @Keep
    fun onHeightChanged(height: Int)
}
