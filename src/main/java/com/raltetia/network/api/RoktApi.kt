/*
 * Retrofit interface for the SDK's HTTP calls. It fetches experiences and init data, posts
 * timings, diagnostics and event batches, streams a font file and sends a HEAD request to an icon
 * URL. Each call is a suspend function. Relative paths resolve against the client's base URL,
 * while @Url calls use the full address they are given.
 */
package com.raltetia.network.api

import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RoktApi {

    /**
     * Returning Response rather than the bare body means a non-2xx status does not throw, so the
     * caller must check isSuccessful itself.
     */
    @POST("v1/experiences")
    suspend fun experience(
        @Header(SESSION_ID_HEADER) sessionId: String?,
        @Body request: LayoutRequest
    ): Response<NetworkExperienceResponse>

    /**
     * The body type is returned directly, so a non-2xx reply surfaces as an HttpException.
     */
    @GET("v1/init")
    suspend fun init(): NetworkInitResponse

    /**
     * The fixed integration-type header goes only on timings, next to the per-call page headers.
     */
    @Headers("rokt-integration-type: msdk")
    @POST("v1/timings")
    suspend fun postTimings(
        @Header(SESSION_ID_HEADER) sessionId: String?,
        @Header(PAGE_ID_HEADER) pageId: String?,
        @Header(PAGE_INSTANCE_GUID_HEADER) pageInstanceGuid: String?,
        @Body request: TimingsRequest
    )

    @POST("v1/diagnostics")
    suspend fun postDiagnostics(
        @Header(SESSION_ID_HEADER) sessionId: String?,
        @Body request: NetworkDiagnosticRequest
    )

    @POST("v2/events")
    suspend fun postEvents(
        @Header(SESSION_ID_HEADER) sessionId: String?,
        @Body events: List<NetworkEventRequest>
    )

    @Streaming
    @GET
    suspend fun getCustomFont(
        @Url url: String
    ): ResponseBody

    /**
     * HEAD fetches status and headers only, and Response<Void> stops a non-2xx status from
     * throwing.
     */
    @HEAD
    suspend fun getRoktIcons(
        @Url url: String
    ): Response<Void>

    companion object {
        // Retrofit omits any of these headers when its argument is null.
        private const val SESSION_ID_HEADER = "rokt-session-id"
        private const val PAGE_ID_HEADER = "rokt-page-id"
        private const val PAGE_INSTANCE_GUID_HEADER = "rokt-page-instance-guid"
    }
}
