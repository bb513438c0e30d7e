/*
 * Declares the suspend operations of the network layer: fetching experiences, init data, icons and
 * fonts, and posting events, diagnostics and timings to URLs supplied by the caller.
 */
package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Url

interface RoktNetworkDataSource {
    suspend fun getExperience(layoutRequest: LayoutRequest, configUrl: String): NetworkExperienceResponse?
    suspend fun init(): NetworkInitResponse?
    suspend fun getRoktIcons(@Url url: String): Response<Void>
    suspend fun getCustomFont(@Url url: String): ResponseBody
    suspend fun postEvents(events: List<NetworkEventRequest>, configUrl: String)
    suspend fun postDiagnostics(request: NetworkDiagnosticRequest, configUrl: String)
    suspend fun postTimings(
        request: TimingsRequest,
        timingsUrl: String,
        sdkVersion: String,
        layoutVersion: String,
    )
}
