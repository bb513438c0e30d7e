package au.com.melmeren.point.data

import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi adapter adding support for [HashSet] of [Filter]
 */
internal object FilterHashSetMoshiAdapter {
    /**
     * Duplicate filters in the JSON array collapse into one, and the array's order is not kept.
     */
    @FromJson
    fun arrayListFromJson(list: List<Filter>) = HashSet<Filter>(list)

    @ToJson
    fun hashSetToJson(list: HashSet<Filter>) = list.toList()
}
