/*
 * Emptiness checks that accept a null TrafficSource, plus a conversion to BatchSource.
 */
@file:JvmName("TrafficSourceKt")

package com.moengage.core.internal.model.analytics

import com.moengage.core.internal.model.data.BatchSource

internal fun TrafficSource?.isEmpty(): Boolean {
    // A null receiver counts as empty, and sourceUrl is never checked, so a source with only a URL
    // is empty.
    return this?.source.isNullOrEmpty() &&
            this?.medium.isNullOrEmpty() &&
            this?.campaignName.isNullOrEmpty() &&
            this?.campaignId.isNullOrEmpty() &&
            this?.content.isNullOrEmpty() &&
            this?.term.isNullOrEmpty() &&
            this?.extras.isNullOrEmpty()
}

internal fun TrafficSource?.isNotEmpty(): Boolean {
    return !isEmpty()
}

internal fun TrafficSource.mapToBatchSource(): BatchSource {
    // An empty extras map becomes null here, while the other fields, sourceUrl included, are
    // copied unchanged.
    return BatchSource(
        source = source,
        medium = medium,
        campaignName = campaignName,
        campaignId = campaignId,
        sourceUrl = sourceUrl,
        content = content,
        term = term,
        extras = extras.ifEmpty { null }
    )
}
