/*
 * Holds an unregistration request built around an UnRegisterUserPayload.
 */
package com.moengage.core.internal.model.network.registeration

import com.moengage.core.internal.model.network.BaseRequest

/**
 * Passes baseRequest to the BaseRequest constructor it extends and also keeps it as a property.
 */
internal data class UnRegisterUserRequest(
    val baseRequest: BaseRequest,
    val requestId: String,
    val payload: UnRegisterUserPayload,
    val data: String,
): BaseRequest(baseRequest)
