/*
 * Adds a set of card ids, free of duplicates, and a request id to a base request.
 */
package com.moengage.cards.core.internal.model.network

import com.moengage.core.internal.model.network.BaseRequest

internal class DeleteRequest(
    request: BaseRequest,
    val cardIds: Set<String>,
    val requestId: String
) : BaseRequest(request)
