package com.moengage.cards.core.internal.model.network

import com.moengage.core.internal.model.network.BaseRequest
import org.json.JSONArray

/**
 * Extends a base request, handed to the parent constructor, with a request id and a JSON array
 * payload.
 */
internal class StatsRequest(
    request: BaseRequest,
    val requestId: String,
    val payloadJson: JSONArray
) : BaseRequest(request)
