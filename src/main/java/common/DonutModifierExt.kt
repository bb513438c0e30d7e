package common

import com.ixverix.android.sdk.cart.menu.Modifier

/**
 * Helpers of the donut and munchkin customise views.
 */

/** Available options first, then the unavailable ones; the order within each part is kept. */
fun <T : Modifier> List<T>.sortRemoteFirst(): List<T> = sortedBy { it.isUnavailable }

/** "Glazed Donut (240 Cal)" gives "Glazed Donut": the name without its calorie part. */
fun String.formatDonutName(): String {
    val i = indexOf('(')
    return if (i < 0) trim() else substring(0, i).trim()
}

/** True for a non-empty text of digits only. */
fun String.isNumeric(): Boolean = isNotEmpty() && all { it.isDigit() }

/** The sum of the counts in the map; 0 for a null map. */
fun Map<String, Int>?.totalCount(): Int = this?.values?.sum() ?: 0
