package com.moengage.core.internal.model.network

import com.moengage.core.internal.model.NetworkDataEncryptionKey
import com.moengage.core.internal.utils.JsonBuilder

/**
 * The fields every MoEngage API request carries: app id, default query parameters, platform,
 * the user's unique id (may be empty) and the network encryption key. Requests copy them from
 * another BaseRequest.
 */
open class BaseRequest(
    val appId: String,
    val defaultParams: JsonBuilder,
    val platformInfo: PlatformInfo,
    val uniqueId: String,
    val networkDataEncryptionKey: NetworkDataEncryptionKey
) {
    constructor(request: BaseRequest) : this(
        request.appId,
        request.defaultParams,
        request.platformInfo,
        request.uniqueId,
        request.networkDataEncryptionKey
    )
}
