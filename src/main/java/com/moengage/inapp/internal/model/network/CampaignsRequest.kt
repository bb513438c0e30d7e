/*
 * Request model for in-app campaigns, built from an existing BaseRequest plus screen name, device
 * type and user identifiers; campaigns and contexts default to empty.
 */
package com.moengage.inapp.internal.model.network

import com.moengage.core.internal.model.DeviceType
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.inapp.internal.model.meta.InAppCampaign
import kotlinx.serialization.json.JsonObject

internal class CampaignsRequest(
    request: BaseRequest,
    val campaigns: List<InAppCampaign> = emptyList(),
    val screenName: String,
    val contexts: Set<String> = setOf(),
    val deviceType: DeviceType,
    val userIdentifiers: JsonObject
) : BaseRequest(request)
