package com.moengage.core.internal.model.network.logger

import com.moengage.core.internal.model.network.BaseRequest

/**
 * model class for Log request.
 *
 * */
internal class LogRequest(request: BaseRequest, val payload: LogRequestPayload) :
    BaseRequest(request)
