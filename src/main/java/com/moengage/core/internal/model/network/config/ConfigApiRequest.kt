/*
 * Extends BaseRequest with a ConfigPayload, built from an existing BaseRequest handed to the
 * superclass constructor.
 */
package com.moengage.core.internal.model.network.config

import com.moengage.core.internal.model.network.BaseRequest

internal class ConfigApiRequest(
    baseRequest: BaseRequest,
    val payload: ConfigPayload
) : BaseRequest(baseRequest)
