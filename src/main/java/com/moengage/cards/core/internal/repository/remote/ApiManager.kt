/*
 * Sends the cards module's three POST requests: card sync, deletion of user cards and stats
 * upload. Each is built the same way. A path is appended to the base URI, and the shared request
 * builder gets the request's encryption key and the interceptor handlers. A fresh PayloadBuilder
 * supplies the JSON body, and RestClient executes the request. Every call catches any Throwable,
 * logs it and returns a ResponseFailure, so callers always receive a NetworkResponse instead of an
 * exception.
 */
package com.moengage.cards.core.internal.repository.remote

import com.moengage.cards.core.internal.model.network.DeleteRequest
import com.moengage.cards.core.internal.model.network.StatsRequest
import com.moengage.cards.core.internal.model.network.SyncRequest
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.RestClient
import com.moengage.core.internal.rest.interceptor.InterceptorRequestHandler
import com.moengage.core.internal.utils.getBaseRequestBuilder
import com.moengage.core.internal.utils.getBaseUriBuilder

/**
 * interceptorRequestHandlers is passed unchanged as apiIdentifiers to every request this class
 * builds.
 */
internal class ApiManager(
    private val sdkInstance: SdkInstance,
    private val interceptorRequestHandlers: Map<String, InterceptorRequestHandler?>
) {

    private val tag = "CardsCore_3.1.2_ApiManager"

    /**
     * Posts to v1/cards/get; unlike the delete and stats calls, it does not set
     * isSecondaryIdentifierRequired.
     */
    fun syncCards(syncRequest: SyncRequest): NetworkResponse {
        return try {
            val endPoint = getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/cards/get").build()
            val builder = getBaseRequestBuilder(
                baseUri = endPoint,
                requestMethod = RequestType.POST,
                sdkInstance = sdkInstance,
                isEncryptionRequired = syncRequest.networkDataEncryptionKey,
                apiIdentifiers = interceptorRequestHandlers
            )
            with(builder) {
                addBody(PayloadBuilder().buildSyncCardsPayload(syncRequest))
            }
            RestClient(builder.build(), sdkInstance).executeRequest()
        } catch (seriousError: Throwable) {
            // Catching Throwable rather than Exception means errors raised while building the URI,
            // the builder or the body are also reported as a failed response.
            sdkInstance.logger.log(1, seriousError) {
                "$tag syncCards() : "
            }
            return ResponseFailure(-100, "")
        }
    }

    /**
     * Posts the card ids to remove to v1/cards/user/delete, with the secondary identifier
     * required.
     */
    fun deleteCards(syncRequest: DeleteRequest): NetworkResponse {
        return try {
            val endPoint =
                getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/cards/user/delete").build()
            val builder = getBaseRequestBuilder(
                baseUri = endPoint,
                requestMethod = RequestType.POST,
                sdkInstance = sdkInstance,
                isEncryptionRequired = syncRequest.networkDataEncryptionKey,
                apiIdentifiers = interceptorRequestHandlers,
                isSecondaryIdentifierRequired = true
            )
            with(builder) {
                addBody(PayloadBuilder().buildDeleteCardsPayload(syncRequest))
            }
            RestClient(builder.build(), sdkInstance).executeRequest()
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "$tag deleteCards() : "
            }
            return ResponseFailure(-100, "")
        }
    }

    /**
     * Posts the stats payload to v1/cards/user, with the secondary identifier required and the
     * same failure handling as the other two calls.
     */
    fun syncStats(syncRequest: StatsRequest): NetworkResponse {
        return try {
            val endPoint = getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/cards/user").build()
            val builder = getBaseRequestBuilder(
                baseUri = endPoint,
                requestMethod = RequestType.POST,
                sdkInstance = sdkInstance,
                isEncryptionRequired = syncRequest.networkDataEncryptionKey,
                apiIdentifiers = interceptorRequestHandlers,
                isSecondaryIdentifierRequired = true
            )
            with(builder) {
                addBody(PayloadBuilder().buildStatsPayload(syncRequest))
            }
            RestClient(builder.build(), sdkInstance).executeRequest()
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "$tag syncStats() : "
            }
            return ResponseFailure(-100, "")
        }
    }
}
