package com.moengage.core.internal.rest

import android.net.Uri
import com.moengage.core.internal.model.NetworkDataEncryptionKey
import com.moengage.core.internal.rest.interceptor.Interceptor
import kotlinx.serialization.json.JsonObject

/**
 * DataClass for Request Parameters
 * @param requestType contains what type of request to be made [RequestType]
 * @param headers contains all the request headers
 *
 */
internal data class Request(
    val requestType: RequestType,
    val headers: Map<String, String>,
    val requestBody: JsonObject?=null,
    val contentType: String,
    val uri: Uri,
    val timeOut: Int,
    val shouldLogRequest: Boolean,
    val interceptors: List<Interceptor>,
    val networkDataEncryptionKey: NetworkDataEncryptionKey,
    val shouldCloseConnectionAfterRequest: Boolean,
    val shouldAuthenticateRequest: Boolean
)
