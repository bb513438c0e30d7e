/*
 * Factory functions that create a DataMapImpl, optionally seeded from a given map, and then run
 * the builder block on it.
 */
@file:JvmName("DataKt")

package com.moengage.core.internal.collection

import com.moengage.core.internal.collection.impl.DataMapImpl

fun buildDataMap(builder: Data.() -> Unit): Data {
    return DataMapImpl().apply(builder)
}

fun buildDataMap(map: Map<String, Any>, builder: Data.() -> Unit): Data {
    return DataMapImpl(map).apply(builder)
}

fun emptyDataMap(): Data {
    return DataMapImpl()
}
