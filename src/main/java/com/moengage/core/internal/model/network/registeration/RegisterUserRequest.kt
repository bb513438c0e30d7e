/*
 * Holds a user registration request made of base request settings, a request id, a device data
 * payload and a string.
 */
package com.moengage.core.internal.model.network.registeration

import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.model.network.data.DeviceDataPayload

/**
 * Passes baseRequest to the BaseRequest constructor it extends and also keeps it as a property.
 */
internal data class RegisterUserRequest(
    val baseRequest: BaseRequest,
    val requestId: String,
    val payload: DeviceDataPayload,
    val data: String
): BaseRequest(baseRequest)
