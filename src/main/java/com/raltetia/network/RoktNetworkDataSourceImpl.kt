package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApi
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Every call switches to ioDispatcher, so callers may invoke these methods from the main thread.
 */
class RoktNetworkDataSourceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val roktApi: RoktApi
) : RoktNetworkDataSource {
    override suspend fun getExperience(
        layoutRequest: LayoutRequest,
        sessionId: String
    ): NetworkExperienceResponse =
        withContext(ioDispatcher) {
            val response = retrying { roktApi.experience(sessionId, layoutRequest) }
            val body = response.body()
            // A successful response with no body is treated as a failure, so callers never receive
            // null.
            if (response.isSuccessful && body != null) {
                // If the header is absent, the lookup yields null and that null is passed on.
                body.setExperienceTypeHeader(response.headers()[ROKT_EXPERIENCE_TYPE])
                body
            } else {
                // The HTTP status message becomes the exception text, so a failed status and a
                // missing body raise the same IllegalStateException.
                throw IllegalStateException(response.message())
            }
        }

    override suspend fun postEvents(
        eventRequests: List<NetworkEventRequest>,
        sessionId: String
    ): Unit = withContext(ioDispatcher) {
        roktApi.postEvents(sessionId, eventRequests)
    }

    override suspend fun postDiagnostics(
        diagnosticRequest: NetworkDiagnosticRequest,
        sessionId: String
    ): Unit = withContext(ioDispatcher) {
        roktApi.postDiagnostics(sessionId, diagnosticRequest)
    }

    override suspend fun postTimings(
        timingsRequest: TimingsRequest,
        sessionId: String,
        pageId: String,
        pageInstanceGuid: String
    ): Unit = withContext(ioDispatcher) {
        roktApi.postTimings(sessionId, pageId, pageInstanceGuid, timingsRequest)
    }

    override suspend fun init(): NetworkInitResponse =
        withContext(ioDispatcher) {
            retrying { roktApi.init() }
        }

    override suspend fun getCustomFont(customFontUrl: String): ResponseBody =
        withContext(ioDispatcher) {
            roktApi.getCustomFont(customFontUrl)
        }

    override suspend fun getRoktIcons(roktIconsUrl: String): Response<Void> =
        withContext(ioDispatcher) {
            roktApi.getRoktIcons(roktIconsUrl)
        }

    companion object {
        private const val ROKT_EXPERIENCE_TYPE = "rokt-experience-type"
    }
}
