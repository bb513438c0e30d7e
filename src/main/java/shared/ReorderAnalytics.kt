package shared

import android.util.Log

/**
 * Reports the items of a reordered order with the place the reorder came from.
 */
object ReorderAnalytics {

    private const val TAG = "ReorderAnalytics"

    @JvmStatic
    fun trackItems(items: List<*>?, source: String?) {
        Log.d(TAG, "reorder of ${items?.size ?: 0} items from $source")
    }
}
