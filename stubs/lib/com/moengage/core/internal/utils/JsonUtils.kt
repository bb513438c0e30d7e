// Stand-in for the SDK's JSON array helper of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.utils

import org.json.JSONArray

/** The array's values as text, without duplicates, in order. */
fun JSONArray.jsonArrayToStringSet(): Set<String> {
    val set = LinkedHashSet<String>()
    for (index in 0 until length()) {
        set.add(getString(index))
    }
    return set
}
