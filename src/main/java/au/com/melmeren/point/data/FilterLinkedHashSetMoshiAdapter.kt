package au.com.melmeren.point.data

import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi adapter adding support for [HashSet] of [Filter]
 */
internal object FilterLinkedHashSetMoshiAdapter {
    /**
     * This builds a HashSet, so duplicates collapse and the order from the JSON array is lost.
     */
    @FromJson
    fun arrayListFromJson(list: List<Filter>) = HashSet<Filter>(list)

    @ToJson
    fun hashSetToJson(list: HashSet<Filter>) = list.toList()
}
