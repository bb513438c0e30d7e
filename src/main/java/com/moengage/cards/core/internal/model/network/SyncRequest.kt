/*
 * Adds a request id, a last sync time, an ordered list of card ids and an optional kotlinx
 * JsonObject of identifiers to a base request.
 */
package com.moengage.cards.core.internal.model.network

import com.moengage.core.internal.model.network.BaseRequest
import kotlinx.serialization.json.JsonObject

internal class SyncRequest(
    request: BaseRequest,
    val requestId: String,
    val lastSyncTime: Long,
    val cardIdList: List<String>,
    val identifiers: JsonObject?
) : BaseRequest(request)
