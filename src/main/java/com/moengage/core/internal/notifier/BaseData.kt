package com.moengage.core.internal.notifier

import com.moengage.core.internal.collection.Data

/**
 * Holds the data to be passed along and whether it should be handled asynchronously.
 */
open class BaseData(
    val shouldHandleAsync: Boolean,
    val data: Data
)
